/*
 * Supplies UriDataProvider from a Context provider. get() fetches the Context and builds a fresh
 * UriDataProvider each time, and newInstance() does the same for callers that already hold a
 * Context.
 */
package com.zendesk.android.filesystemimpl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UriDataProvider_Factory implements Factory<UriDataProvider> {
  private final Provider<Context> contextProvider;

  public UriDataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriDataProvider get() {
    return newInstance(contextProvider.get());
  }

  public static UriDataProvider_Factory create(Provider<Context> contextProvider) {
    return new UriDataProvider_Factory(contextProvider);
  }

  public static UriDataProvider newInstance(Context context) {
    return new UriDataProvider(context);
  }
}
