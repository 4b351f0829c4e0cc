/*
 * Dagger reaches CacheFilesystemImpl through this factory. create() or the constructor captures
 * four providers, and get() resolves them in a fixed order and passes the results to
 * newInstance(). No provider is resolved until get() runs, so building the factory does no
 * file-system or dispatcher work.
 */
package com.zendesk.android.filesystemimpl;

import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds CacheFilesystemImpl from FileManager, ParentDirectoryFileProvider, dispatchers and
 * FilenameSanitizer, and constructs a new instance on every get().
 */
public final class CacheFilesystemImpl_Factory implements Factory<CacheFilesystemImpl> {
  /**
   * The four providers are final and never replaced. Their declaration order is the order in which
   * get() resolves them and newInstance() receives them.
   */
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<FilenameSanitizer> filenameSanitizerProvider;

  public CacheFilesystemImpl_Factory(Provider<FileManager> fileManagerProvider,
      Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FilenameSanitizer> filenameSanitizerProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.parentDirectoryFileProvider = parentDirectoryFileProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.filenameSanitizerProvider = filenameSanitizerProvider;
  }

  /**
   * A provider that throws stops construction before the constructor runs. Java evaluates
   * arguments left to right, so providers later in the argument list are then not resolved.
   */
  @Override
  public CacheFilesystemImpl get() {
    return newInstance(fileManagerProvider.get(), parentDirectoryFileProvider.get(), dispatchersProvider.get(), filenameSanitizerProvider.get());
  }

  public static CacheFilesystemImpl_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FilenameSanitizer> filenameSanitizerProvider) {
    return new CacheFilesystemImpl_Factory(fileManagerProvider, parentDirectoryFileProvider, dispatchersProvider, filenameSanitizerProvider);
  }

  /**
   * Direct construction path without providers, for callers holding all four dependencies. It
   * performs no checks of its own.
   */
  public static CacheFilesystemImpl newInstance(FileManager fileManager,
      ParentDirectoryFileProvider parentDirectoryFileProvider,
      CoroutineDispatchers dispatchers, FilenameSanitizer filenameSanitizer) {
    return new CacheFilesystemImpl(fileManager, parentDirectoryFileProvider, dispatchers, filenameSanitizer);
  }
}
