/*
 * Builds PicassoInitializer objects for Dagger from a context provider and an OkHttpClient
 * provider. get resolves the context right away but hands over the client provider unresolved, so
 * getting the client is left to PicassoInitializer.
 */
package com.zendesk.android.ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class PicassoInitializer_Factory implements Factory<PicassoInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoInitializer_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PicassoInitializer get() {
    // The dagger.internal.Provider field is accepted as a javax.inject.Provider argument because
    // it is assignable to that type.
    return newInstance(contextProvider.get(), okHttpClientProvider);
  }

  public static PicassoInitializer_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoInitializer_Factory(contextProvider, okHttpClientProvider);
  }

  public static PicassoInitializer newInstance(Context context,
      javax.inject.Provider<OkHttpClient> okHttpClient) {
    return new PicassoInitializer(context, okHttpClient);
  }
}
