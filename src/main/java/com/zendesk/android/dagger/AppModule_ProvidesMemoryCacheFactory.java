/*
 * Supplies the MemoryCache by calling AppModule.providesMemoryCache on every get. That cache is
 * one of the two inputs the CacheFileStore factory takes.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.storage.MemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMemoryCacheFactory implements Factory<MemoryCache> {
  private final AppModule module;

  public AppModule_ProvidesMemoryCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MemoryCache get() {
    return providesMemoryCache(module);
  }

  public static AppModule_ProvidesMemoryCacheFactory create(AppModule module) {
    return new AppModule_ProvidesMemoryCacheFactory(module);
  }

  /**
   * The null check stops a null cache here, before it can reach the CacheFileStore built on top of
   * it.
   */
  public static MemoryCache providesMemoryCache(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMemoryCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
