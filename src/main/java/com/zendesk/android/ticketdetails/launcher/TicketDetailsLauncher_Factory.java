/*
 * Builds TicketDetailsLauncher objects for Dagger from the redesigned-UI availability resolver,
 * TicketDetails and a SingleTicketHolder. The providers are stored at construction and read only
 * when get() runs. get() passes one value from each provider to newInstance in the launcher's
 * constructor order. Static create and newInstance let callers build either the factory or a
 * launcher directly.
 */
package com.zendesk.android.ticketdetails.launcher;

import com.zendesk.android.ticketdetails.SingleTicketHolder;
import com.zendesk.ticketdetails.TicketDetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketDetailsLauncher_Factory implements Factory<TicketDetailsLauncher> {
  private final Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityResolverProvider;

  private final Provider<TicketDetails> ticketDetailsProvider;

  private final Provider<SingleTicketHolder> singleTicketHolderProvider;

  public TicketDetailsLauncher_Factory(
      Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityResolverProvider,
      Provider<TicketDetails> ticketDetailsProvider,
      Provider<SingleTicketHolder> singleTicketHolderProvider) {
    this.redesignedTicketUiAvailabilityResolverProvider = redesignedTicketUiAvailabilityResolverProvider;
    this.ticketDetailsProvider = ticketDetailsProvider;
    this.singleTicketHolderProvider = singleTicketHolderProvider;
  }

  @Override
  public TicketDetailsLauncher get() {
    // Every call yields a new launcher; whether the resolver, TicketDetails and holder it receives
    // are shared instances is decided by their providers, not by this factory.
    return newInstance(redesignedTicketUiAvailabilityResolverProvider.get(), ticketDetailsProvider.get(), singleTicketHolderProvider.get());
  }

  public static TicketDetailsLauncher_Factory create(
      Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityResolverProvider,
      Provider<TicketDetails> ticketDetailsProvider,
      Provider<SingleTicketHolder> singleTicketHolderProvider) {
    return new TicketDetailsLauncher_Factory(redesignedTicketUiAvailabilityResolverProvider, ticketDetailsProvider, singleTicketHolderProvider);
  }

  public static TicketDetailsLauncher newInstance(
      RedesignedTicketUiAvailabilityResolver redesignedTicketUiAvailabilityResolver,
      TicketDetails ticketDetails, SingleTicketHolder singleTicketHolder) {
    return new TicketDetailsLauncher(redesignedTicketUiAvailabilityResolver, ticketDetails, singleTicketHolder);
  }
}
