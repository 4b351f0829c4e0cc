/*
 * Supplies the TwitterAccountsCache by calling UserModule.providesTwitterAccountsCache on every
 * get. The factory keeps no instance, so whether the code that fills the cache and the code that
 * reads it share one object depends on the module and its scoping.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.api.prerequisite.cache.TwitterAccountsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesTwitterAccountsCacheFactory
    implements Factory<TwitterAccountsCache> {
  private final UserModule module;

  public UserModule_ProvidesTwitterAccountsCacheFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public TwitterAccountsCache get() {
    return providesTwitterAccountsCache(module);
  }

  public static UserModule_ProvidesTwitterAccountsCacheFactory create(UserModule module) {
    return new UserModule_ProvidesTwitterAccountsCacheFactory(module);
  }

  /**
   * A null cache from the module is rejected here, before anyone can call setTwitterHandles or
   * getTwitterHandles on it.
   */
  public static TwitterAccountsCache providesTwitterAccountsCache(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTwitterAccountsCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
