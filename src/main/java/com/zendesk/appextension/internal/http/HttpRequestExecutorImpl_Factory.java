/*
 * Supplies HttpRequestExecutorImpl objects to Dagger from an authentication token provider, an
 * OkHttpClient provider and an IO coroutine dispatcher. get resolves the token provider and the
 * dispatcher at once but hands the OkHttpClient provider over unresolved, so the executor itself
 * decides when to obtain a client.
 */
package com.zendesk.appextension.internal.http;

import com.zendesk.base.AuthenticationTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class HttpRequestExecutorImpl_Factory implements Factory<HttpRequestExecutorImpl> {
  private final Provider<AuthenticationTokenProvider> authenticationTokenProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HttpRequestExecutorImpl_Factory(
      Provider<AuthenticationTokenProvider> authenticationTokenProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authenticationTokenProvider = authenticationTokenProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HttpRequestExecutorImpl get() {
    // okHttpClientProvider is passed as the provider, not its value, so building the executor does
    // not fetch or create an OkHttpClient.
    return newInstance(authenticationTokenProvider.get(), okHttpClientProvider, ioDispatcherProvider.get());
  }

  public static HttpRequestExecutorImpl_Factory create(
      Provider<AuthenticationTokenProvider> authenticationTokenProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HttpRequestExecutorImpl_Factory(authenticationTokenProvider, okHttpClientProvider, ioDispatcherProvider);
  }

  /**
   * Accepts the client as a javax.inject.Provider; the Dagger Provider field passed by get fits
   * this parameter, so both paths give the executor deferred access to the client.
   */
  public static HttpRequestExecutorImpl newInstance(
      AuthenticationTokenProvider authenticationTokenProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, CoroutineDispatcher ioDispatcher) {
    return new HttpRequestExecutorImpl(authenticationTokenProvider, okHttpClientProvider, ioDispatcher);
  }
}
