/*
 * Writes a ticket provider into the ticketProvider field of a UserTicketsFetcher for Dagger.
 * injectMembers draws one value from the stored provider and assigns it through the static helper,
 * which other code can also call to inject a chosen instance directly.
 */
package com.zendesk.android.datasource.fetchers;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.TicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserTicketsFetcher_MembersInjector implements MembersInjector<UserTicketsFetcher> {
  private final Provider<TicketProvider> ticketProvider;

  public UserTicketsFetcher_MembersInjector(Provider<TicketProvider> ticketProvider) {
    this.ticketProvider = ticketProvider;
  }

  public static MembersInjector<UserTicketsFetcher> create(
      Provider<TicketProvider> ticketProvider) {
    return new UserTicketsFetcher_MembersInjector(ticketProvider);
  }

  @Override
  public void injectMembers(UserTicketsFetcher instance) {
    // Provider.get runs on every injectMembers call, so whether fetchers share one ticket provider
    // depends on how that binding is scoped.
    injectTicketProvider(instance, ticketProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.UserTicketsFetcher.ticketProvider")
  public static void injectTicketProvider(UserTicketsFetcher instance, TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }
}
