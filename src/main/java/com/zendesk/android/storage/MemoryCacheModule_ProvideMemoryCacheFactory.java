/*
 * Hands Dagger the MemoryCache from the MemoryCacheModule singleton. The factory has no state, so
 * create always returns the one shared instance kept in a holder class. get() delegates to
 * provideMemoryCache, which throws a NullPointerException if the module returns null.
 */
package com.zendesk.android.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemoryCacheModule_ProvideMemoryCacheFactory implements Factory<MemoryCache> {
  @Override
  public MemoryCache get() {
    return provideMemoryCache();
  }

  public static MemoryCacheModule_ProvideMemoryCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemoryCache provideMemoryCache() {
    return Preconditions.checkNotNullFromProvides(MemoryCacheModule.INSTANCE.provideMemoryCache());
  }

  private static final class InstanceHolder {
    static final MemoryCacheModule_ProvideMemoryCacheFactory INSTANCE = new MemoryCacheModule_ProvideMemoryCacheFactory();
  }
}
