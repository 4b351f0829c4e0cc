/*
 * Dagger members injector that fills IdListTicketsFetcher's two @Inject fields. create pairs a
 * TicketProvider provider with a UserCache provider. On every injectMembers call each provider is
 * asked for a value, which is written into the package-visible field through a static helper that
 * generated code can also call directly.
 */
package com.zendesk.android.datasource.fetchers;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.api2.provider.TicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IdListTicketsFetcher_MembersInjector implements MembersInjector<IdListTicketsFetcher> {
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<UserCache> userCacheProvider;

  public IdListTicketsFetcher_MembersInjector(Provider<TicketProvider> ticketProvider,
      Provider<UserCache> userCacheProvider) {
    this.ticketProvider = ticketProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<IdListTicketsFetcher> create(
      Provider<TicketProvider> ticketProvider, Provider<UserCache> userCacheProvider) {
    return new IdListTicketsFetcher_MembersInjector(ticketProvider, userCacheProvider);
  }

  @Override
  public void injectMembers(IdListTicketsFetcher instance) {
    injectTicketProvider(instance, ticketProvider.get());
    injectUserCache(instance, userCacheProvider.get());
  }

  /**
   * The annotation names, by fully qualified path, the field this helper writes.
   */
  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.IdListTicketsFetcher.ticketProvider")
  public static void injectTicketProvider(IdListTicketsFetcher instance,
      TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.IdListTicketsFetcher.userCache")
  public static void injectUserCache(IdListTicketsFetcher instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
