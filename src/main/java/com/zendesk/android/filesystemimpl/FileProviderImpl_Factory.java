/*
 * Supplies FileProviderImpl from a Context provider. The Context is fetched anew on each get() and
 * passed to a fresh FileProviderImpl, and newInstance() does the same construction for callers
 * that already have a Context.
 */
package com.zendesk.android.filesystemimpl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileProviderImpl_Factory implements Factory<FileProviderImpl> {
  private final Provider<Context> contextProvider;

  public FileProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FileProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new FileProviderImpl_Factory(contextProvider);
  }

  public static FileProviderImpl newInstance(Context context) {
    return new FileProviderImpl(context);
  }
}
