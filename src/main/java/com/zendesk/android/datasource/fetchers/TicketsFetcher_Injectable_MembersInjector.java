/*
 * Fills the user cache and user provider fields of TicketsFetcher.Injectable from two providers.
 * injectMembers calls get on the user cache provider first, then on the user provider, and passes
 * each value to its static inject method, which writes the package-visible field. TicketsFetcher
 * reads both fields as soon as the Injectable is built, so both must be set by the time injection
 * returns.
 */
package com.zendesk.android.datasource.fetchers;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.api2.provider.UserProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "WeakerAccess",
    "unchecked",
    "rawtypes"
})
public final class TicketsFetcher_Injectable_MembersInjector implements MembersInjector<TicketsFetcher.Injectable> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserProvider> userProvider;

  public TicketsFetcher_Injectable_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<UserProvider> userProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<TicketsFetcher.Injectable> create(Provider<UserCache> userCacheProvider,
      Provider<UserProvider> userProvider) {
    return new TicketsFetcher_Injectable_MembersInjector(userCacheProvider, userProvider);
  }

  @Override
  public void injectMembers(TicketsFetcher.Injectable instance) {
    injectUserCache(instance, userCacheProvider.get());
    injectUserProvider(instance, userProvider.get());
  }

  // The annotation gives the full name of the field written here.
  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.TicketsFetcher_Injectable.userCache")
  public static void injectUserCache(TicketsFetcher.Injectable instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.TicketsFetcher_Injectable.userProvider")
  public static void injectUserProvider(TicketsFetcher.Injectable instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }
}
