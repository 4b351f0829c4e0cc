/*
 * Sets the ticket provider and user cache fields of a ProblemTicketsListFetcher from two
 * providers. injectMembers calls get on each provider, ticket provider first, and passes the
 * values to the static inject methods. Those methods write the package-visible fields directly, so
 * they can also be called on their own with values already at hand.
 */
package com.zendesk.android.datasource.fetchers;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.api2.provider.TicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "WeakerAccess",
    "unchecked",
    "rawtypes"
})
public final class ProblemTicketsListFetcher_MembersInjector implements MembersInjector<ProblemTicketsListFetcher> {
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<UserCache> userCacheProvider;

  public ProblemTicketsListFetcher_MembersInjector(Provider<TicketProvider> ticketProvider,
      Provider<UserCache> userCacheProvider) {
    this.ticketProvider = ticketProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<ProblemTicketsListFetcher> create(
      Provider<TicketProvider> ticketProvider, Provider<UserCache> userCacheProvider) {
    return new ProblemTicketsListFetcher_MembersInjector(ticketProvider, userCacheProvider);
  }

  @Override
  public void injectMembers(ProblemTicketsListFetcher instance) {
    // Each injectMembers call asks both providers again, so two injected instances mean two get
    // calls per provider.
    injectTicketProvider(instance, ticketProvider.get());
    injectUserCache(instance, userCacheProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.ProblemTicketsListFetcher.ticketProvider")
  public static void injectTicketProvider(ProblemTicketsListFetcher instance,
      TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }

  // The annotation records the full name of the field this method writes.
  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.ProblemTicketsListFetcher.userCache")
  public static void injectUserCache(ProblemTicketsListFetcher instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
