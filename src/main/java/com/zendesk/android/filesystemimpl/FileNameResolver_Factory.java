/*
 * Supplies FileNameResolver with a Context taken from its provider. Each get() resolves the
 * Context again and wraps it in a new FileNameResolver, while newInstance() serves callers that
 * already hold a Context.
 */
package com.zendesk.android.filesystemimpl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileNameResolver_Factory implements Factory<FileNameResolver> {
  private final Provider<Context> contextProvider;

  public FileNameResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileNameResolver get() {
    return newInstance(contextProvider.get());
  }

  public static FileNameResolver_Factory create(Provider<Context> contextProvider) {
    return new FileNameResolver_Factory(contextProvider);
  }

  public static FileNameResolver newInstance(Context context) {
    return new FileNameResolver(context);
  }
}
