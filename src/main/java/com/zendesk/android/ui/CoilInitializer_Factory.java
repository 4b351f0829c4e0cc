/*
 * Builds CoilInitializer objects for Dagger from a context provider and an OkHttpClient provider.
 * get resolves the context at once but passes the client provider itself, so this factory never
 * asks for the client and leaves that to CoilInitializer.
 */
package com.zendesk.android.ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CoilInitializer_Factory implements Factory<CoilInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CoilInitializer_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CoilInitializer get() {
    // Passing the provider where newInstance expects a javax.inject.Provider relies on
    // dagger.internal.Provider being assignable to that type.
    return newInstance(contextProvider.get(), okHttpClientProvider);
  }

  public static CoilInitializer_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CoilInitializer_Factory(contextProvider, okHttpClientProvider);
  }

  public static CoilInitializer newInstance(Context context,
      javax.inject.Provider<OkHttpClient> okHttpClient) {
    return new CoilInitializer(context, okHttpClient);
  }
}
