/*
 * Sets the TicketProvider field of a TicketCommentsFetcher from a Provider: injectMembers asks the
 * Provider for a value and passes it to the static setter, which writes the package-visible field
 * directly.
 */
package com.zendesk.android.util;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.TicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketCommentsFetcher_MembersInjector implements MembersInjector<TicketCommentsFetcher> {
  private final Provider<TicketProvider> ticketProvider;

  public TicketCommentsFetcher_MembersInjector(Provider<TicketProvider> ticketProvider) {
    this.ticketProvider = ticketProvider;
  }

  public static MembersInjector<TicketCommentsFetcher> create(Provider<TicketProvider> ticketProvider) {
    return new TicketCommentsFetcher_MembersInjector(ticketProvider);
  }

  @Override
  public void injectMembers(TicketCommentsFetcher instance) {
    // Provider.get runs once per injected instance, so whether fetchers share a TicketProvider
    // depends on how that Provider is scoped.
    injectTicketProvider(instance, ticketProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.util.TicketCommentsFetcher.ticketProvider")
  public static void injectTicketProvider(TicketCommentsFetcher instance, TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }
}
