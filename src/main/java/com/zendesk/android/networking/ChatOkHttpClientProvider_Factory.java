/*
 * Dagger factory that pairs a base OkHttpClient with a ChatOkHttpDispatcherProvider to build a
 * ChatOkHttpClientProvider. get resolves both providers and delegates to newInstance, while create
 * only stores the providers.
 */
package com.zendesk.android.networking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ChatOkHttpClientProvider_Factory implements Factory<ChatOkHttpClientProvider> {
  private final Provider<OkHttpClient> baseProvider;

  private final Provider<ChatOkHttpDispatcherProvider> dispatcherProvider;

  public ChatOkHttpClientProvider_Factory(Provider<OkHttpClient> baseProvider,
      Provider<ChatOkHttpDispatcherProvider> dispatcherProvider) {
    this.baseProvider = baseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatOkHttpClientProvider get() {
    // The base client is resolved before the dispatcher provider, and a new
    // ChatOkHttpClientProvider is built on every call.
    return newInstance(baseProvider.get(), dispatcherProvider.get());
  }

  public static ChatOkHttpClientProvider_Factory create(Provider<OkHttpClient> baseProvider,
      Provider<ChatOkHttpDispatcherProvider> dispatcherProvider) {
    return new ChatOkHttpClientProvider_Factory(baseProvider, dispatcherProvider);
  }

  public static ChatOkHttpClientProvider newInstance(OkHttpClient base,
      ChatOkHttpDispatcherProvider dispatcherProvider) {
    return new ChatOkHttpClientProvider(base, dispatcherProvider);
  }
}
