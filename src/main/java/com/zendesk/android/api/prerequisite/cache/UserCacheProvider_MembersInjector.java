/*
 * Dagger MembersInjector for UserCacheProvider. Every injectMembers call asks the held Provider
 * for a UserCache and writes it into the target's userCache field. The static injectUserCache lets
 * callers set that field directly with a cache they already have.
 */
package com.zendesk.android.api.prerequisite.cache;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserCacheProvider_MembersInjector implements MembersInjector<UserCacheProvider> {
  private final Provider<UserCache> userCacheProvider;

  public UserCacheProvider_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<UserCacheProvider> create(Provider<UserCache> userCacheProvider) {
    return new UserCacheProvider_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(UserCacheProvider instance) {
    // A new get is made on each injection, so whether instances share one cache depends on the
    // binding behind the provider.
    injectUserCache(instance, userCacheProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.api.prerequisite.cache.UserCacheProvider.userCache")
  public static void injectUserCache(UserCacheProvider instance, UserCache userCache) {
    // Direct field assignment, so userCache must be visible from this package, and any value it
    // held before is replaced.
    instance.userCache = userCache;
  }
}
