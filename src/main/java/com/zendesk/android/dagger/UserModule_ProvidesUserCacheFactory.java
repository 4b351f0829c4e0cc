/*
 * Supplies a UserCache by calling providesUserCache on the module given at creation; it takes no
 * other inputs and keeps nothing between get() calls.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.api.prerequisite.cache.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesUserCacheFactory implements Factory<UserCache> {
  private final UserModule module;

  public UserModule_ProvidesUserCacheFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserCache get() {
    return providesUserCache(module);
  }

  public static UserModule_ProvidesUserCacheFactory create(UserModule module) {
    return new UserModule_ProvidesUserCacheFactory(module);
  }

  public static UserCache providesUserCache(UserModule instance) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUserCache());
  }
}
