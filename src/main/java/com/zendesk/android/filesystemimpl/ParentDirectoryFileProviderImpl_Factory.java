/*
 * Supplies ParentDirectoryFileProviderImpl from a cache directory File and a CoroutineDispatcher.
 * Both are resolved on every get() and passed to newInstance(), the only constructor call here.
 */
package com.zendesk.android.filesystemimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ParentDirectoryFileProviderImpl_Factory implements Factory<ParentDirectoryFileProviderImpl> {
  /**
   * These fields have the plain File and CoroutineDispatcher types, so which bindings fill them is
   * decided by the component configuration, not by this class.
   */
  private final Provider<File> cacheDirectoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ParentDirectoryFileProviderImpl_Factory(Provider<File> cacheDirectoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cacheDirectoryProvider = cacheDirectoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the directory before the dispatcher and builds a new ParentDirectoryFileProviderImpl
   * per call.
   */
  @Override
  public ParentDirectoryFileProviderImpl get() {
    return newInstance(cacheDirectoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ParentDirectoryFileProviderImpl_Factory create(
      Provider<File> cacheDirectoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ParentDirectoryFileProviderImpl_Factory(cacheDirectoryProvider, ioDispatcherProvider);
  }

  public static ParentDirectoryFileProviderImpl newInstance(File cacheDirectory,
      CoroutineDispatcher ioDispatcher) {
    return new ParentDirectoryFileProviderImpl(cacheDirectory, ioDispatcher);
  }
}
