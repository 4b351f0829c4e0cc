/*
 * Dagger members injector that fills IncidentListFetcher's TicketProvider and UserCache fields.
 * create wraps the two providers, and each injectMembers call takes a fresh value from each one.
 * It writes them into the package-visible fields through static helpers that generated code may
 * also call on their own.
 */
package com.zendesk.android.datasource.fetchers;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.api2.provider.TicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IncidentListFetcher_MembersInjector implements MembersInjector<IncidentListFetcher> {
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<UserCache> userCacheProvider;

  public IncidentListFetcher_MembersInjector(Provider<TicketProvider> ticketProvider,
      Provider<UserCache> userCacheProvider) {
    this.ticketProvider = ticketProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<IncidentListFetcher> create(Provider<TicketProvider> ticketProvider,
      Provider<UserCache> userCacheProvider) {
    return new IncidentListFetcher_MembersInjector(ticketProvider, userCacheProvider);
  }

  @Override
  public void injectMembers(IncidentListFetcher instance) {
    injectTicketProvider(instance, ticketProvider.get());
    injectUserCache(instance, userCacheProvider.get());
  }

  /**
   * The annotation ties this helper to the field it writes, by fully qualified name.
   */
  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.IncidentListFetcher.ticketProvider")
  public static void injectTicketProvider(IncidentListFetcher instance,
      TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.IncidentListFetcher.userCache")
  public static void injectUserCache(IncidentListFetcher instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
