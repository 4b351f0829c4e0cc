/*
 * Supplies MimeProvider from a Context provider. get() fetches the Context and constructs a new
 * MimeProvider each time, and newInstance() offers the same construction without going through the
 * provider.
 */
package com.zendesk.android.filesystemimpl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MimeProvider_Factory implements Factory<MimeProvider> {
  private final Provider<Context> contextProvider;

  public MimeProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MimeProvider get() {
    return newInstance(contextProvider.get());
  }

  public static MimeProvider_Factory create(Provider<Context> contextProvider) {
    return new MimeProvider_Factory(contextProvider);
  }

  public static MimeProvider newInstance(Context context) {
    return new MimeProvider(context);
  }
}
