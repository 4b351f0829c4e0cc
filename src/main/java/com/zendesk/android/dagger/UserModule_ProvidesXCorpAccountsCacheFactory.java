/*
 * Supplies an XCorpAccountsCache by calling providesXCorpAccountsCache on the module passed at
 * creation. It has no other inputs and keeps no result, so each get() calls the module again.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.api.prerequisite.cache.XCorpAccountsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesXCorpAccountsCacheFactory implements Factory<XCorpAccountsCache> {
  private final UserModule module;

  public UserModule_ProvidesXCorpAccountsCacheFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public XCorpAccountsCache get() {
    return providesXCorpAccountsCache(module);
  }

  public static UserModule_ProvidesXCorpAccountsCacheFactory create(UserModule module) {
    return new UserModule_ProvidesXCorpAccountsCacheFactory(module);
  }

  public static XCorpAccountsCache providesXCorpAccountsCache(UserModule instance) {
    // A null cache from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesXCorpAccountsCache());
  }
}
