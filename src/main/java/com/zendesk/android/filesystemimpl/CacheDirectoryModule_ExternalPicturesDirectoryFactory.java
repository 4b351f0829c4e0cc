/*
 * Exposes the File returned by CacheDirectoryModule.externalPicturesDirectory as a Dagger binding.
 * The module is asked anew on every get(), with a Context taken from the provider.
 */
package com.zendesk.android.filesystemimpl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class CacheDirectoryModule_ExternalPicturesDirectoryFactory implements Factory<File> {
  private final CacheDirectoryModule module;

  private final Provider<Context> contextProvider;

  public CacheDirectoryModule_ExternalPicturesDirectoryFactory(CacheDirectoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return externalPicturesDirectory(module, contextProvider.get());
  }

  public static CacheDirectoryModule_ExternalPicturesDirectoryFactory create(
      CacheDirectoryModule module, Provider<Context> contextProvider) {
    return new CacheDirectoryModule_ExternalPicturesDirectoryFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already have the module and a Context. A null from the module
   * method becomes a NullPointerException here instead of reaching the code that injects the
   * directory.
   */
  public static File externalPicturesDirectory(CacheDirectoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.externalPicturesDirectory(context));
  }
}
