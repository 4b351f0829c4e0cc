/*
 * Builds FileManager objects for Dagger from three providers: parent-directory lookup, coroutine
 * dispatchers and the filename sanitizer. The providers are stored at construction and resolved
 * only inside get(). get() and the static newInstance() share the single constructor call, so a
 * change to FileManager's constructor needs matching edits to the fields, both parameter lists and
 * newInstance().
 */
package com.zendesk.android.filesystemimpl;

import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileManager_Factory implements Factory<FileManager> {
  private final Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<FilenameSanitizer> filenameSanitizerProvider;

  public FileManager_Factory(Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<FilenameSanitizer> filenameSanitizerProvider) {
    this.parentDirectoryFileProvider = parentDirectoryFileProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.filenameSanitizerProvider = filenameSanitizerProvider;
  }

  /**
   * Produces a new FileManager on every call. Whether the three dependencies are shared across
   * calls is decided by their providers' scopes.
   */
  @Override
  public FileManager get() {
    return newInstance(parentDirectoryFileProvider.get(), coroutineDispatchersProvider.get(), filenameSanitizerProvider.get());
  }

  public static FileManager_Factory create(
      Provider<ParentDirectoryFileProvider> parentDirectoryFileProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<FilenameSanitizer> filenameSanitizerProvider) {
    return new FileManager_Factory(parentDirectoryFileProvider, coroutineDispatchersProvider, filenameSanitizerProvider);
  }

  public static FileManager newInstance(ParentDirectoryFileProvider parentDirectoryFileProvider,
      CoroutineDispatchers coroutineDispatchers, FilenameSanitizer filenameSanitizer) {
    return new FileManager(parentDirectoryFileProvider, coroutineDispatchers, filenameSanitizer);
  }
}
