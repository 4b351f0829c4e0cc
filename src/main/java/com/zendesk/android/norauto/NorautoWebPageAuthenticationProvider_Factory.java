/*
 * Creates NorautoWebPageAuthenticationProvider and hands it the OkHttpClient bound in the graph.
 * The client is fetched from its provider on each get, not when the factory is built, so
 * constructing this factory creates no client.
 */
package com.zendesk.android.norauto;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NorautoWebPageAuthenticationProvider_Factory implements Factory<NorautoWebPageAuthenticationProvider> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NorautoWebPageAuthenticationProvider_Factory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NorautoWebPageAuthenticationProvider get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static NorautoWebPageAuthenticationProvider_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NorautoWebPageAuthenticationProvider_Factory(okHttpClientProvider);
  }

  /**
   * Takes a ready client, letting a caller supply its own OkHttpClient without going through a
   * provider.
   */
  public static NorautoWebPageAuthenticationProvider newInstance(OkHttpClient okHttpClient) {
    return new NorautoWebPageAuthenticationProvider(okHttpClient);
  }
}
