/*
 * Dagger members injector that writes a UserCache taken from its provider into CcStringDelegate's
 * userCache field.
 */
package com.zendesk.android.api.editor.strings;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CcStringDelegate_MembersInjector implements MembersInjector<CcStringDelegate> {
  private final Provider<UserCache> userCacheProvider;

  public CcStringDelegate_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<CcStringDelegate> create(Provider<UserCache> userCacheProvider) {
    return new CcStringDelegate_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(CcStringDelegate instance) {
    // Asks the provider for a cache on every injection instead of holding one itself.
    injectUserCache(instance, userCacheProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.api.editor.strings.CcStringDelegate.userCache")
  public static void injectUserCache(CcStringDelegate instance, UserCache userCache) {
    // Assigns the field directly, which compiles because userCache is package-private and this
    // class shares its package.
    instance.userCache = userCache;
  }
}
