/*
 * Exposes the File returned by CacheDirectoryModule.cacheDirectory as a Dagger binding. It takes a
 * Context from its provider on each get() and rejects a null result.
 */
package com.zendesk.android.filesystemimpl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class CacheDirectoryModule_CacheDirectoryFactory implements Factory<File> {
  private final CacheDirectoryModule module;

  private final Provider<Context> contextProvider;

  public CacheDirectoryModule_CacheDirectoryFactory(CacheDirectoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return cacheDirectory(module, contextProvider.get());
  }

  public static CacheDirectoryModule_CacheDirectoryFactory create(CacheDirectoryModule module,
      Provider<Context> contextProvider) {
    return new CacheDirectoryModule_CacheDirectoryFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
   * code injecting this File never receives null.
   */
  public static File cacheDirectory(CacheDirectoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.cacheDirectory(context));
  }
}
