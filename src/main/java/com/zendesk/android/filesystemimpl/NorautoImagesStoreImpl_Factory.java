/*
 * Supplies NorautoImagesStoreImpl from a storage directory File and a FileProvider. Both are
 * resolved on each get() and passed to newInstance(), which builds a new store per call.
 */
package com.zendesk.android.filesystemimpl;

import com.zendesk.android.filesystem.FileProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

public final class NorautoImagesStoreImpl_Factory implements Factory<NorautoImagesStoreImpl> {
  /**
   * This field has the plain File type, so which File binding fills it is decided by the component
   * configuration, not by this class.
   */
  private final Provider<File> storageDirProvider;

  private final Provider<FileProvider> fileProvider;

  public NorautoImagesStoreImpl_Factory(Provider<File> storageDirProvider,
      Provider<FileProvider> fileProvider) {
    this.storageDirProvider = storageDirProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public NorautoImagesStoreImpl get() {
    return newInstance(storageDirProvider.get(), fileProvider.get());
  }

  public static NorautoImagesStoreImpl_Factory create(Provider<File> storageDirProvider,
      Provider<FileProvider> fileProvider) {
    return new NorautoImagesStoreImpl_Factory(storageDirProvider, fileProvider);
  }

  public static NorautoImagesStoreImpl newInstance(File storageDir, FileProvider fileProvider) {
    return new NorautoImagesStoreImpl(storageDir, fileProvider);
  }
}
