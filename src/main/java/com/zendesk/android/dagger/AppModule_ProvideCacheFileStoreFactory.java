/*
 * Produces a CacheFileStore by calling AppModule.provideCacheFileStore with a Context and a
 * MemoryCache taken from their providers. The static provideCacheFileStore wraps that call in
 * Preconditions.checkNotNull, so a module that returns null fails right away with a
 * NullPointerException carrying the fixed message. Nothing is kept in this class, so whether
 * callers share one store depends on how the module and the providers are scoped.
 */
package com.zendesk.android.dagger;

import android.content.Context;

import com.zendesk.android.storage.CacheFileStore;
import com.zendesk.android.storage.MemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCacheFileStoreFactory implements Factory<CacheFileStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  public AppModule_ProvideCacheFileStoreFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public CacheFileStore get() {
    // Both providers are asked on each get, not in the constructor, so neither dependency is built
    // until a store is requested.
    return provideCacheFileStore(
        module, contextProvider.get(), memoryCacheProvider.get());
  }

  public static AppModule_ProvideCacheFileStoreFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    return new AppModule_ProvideCacheFileStoreFactory(
        module, contextProvider, memoryCacheProvider);
  }

  public static CacheFileStore provideCacheFileStore(
      AppModule instance, Context context, MemoryCache memoryCache) {
    return Preconditions.checkNotNull(
        instance.provideCacheFileStore(context, memoryCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
