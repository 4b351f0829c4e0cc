/*
 * Dagger factory that builds an AppUserSessionScopeProvider from a coroutine dispatcher taken from
 * the injected provider.
 */
package com.zendesk.android.overmindimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppUserSessionScopeProvider_Factory implements Factory<AppUserSessionScopeProvider> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public AppUserSessionScopeProvider_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public AppUserSessionScopeProvider get() {
    // Each call fetches the dispatcher again and constructs a new instance, because this factory
    // keeps no cache.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static AppUserSessionScopeProvider_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppUserSessionScopeProvider_Factory(defaultDispatcherProvider);
  }

  public static AppUserSessionScopeProvider newInstance(CoroutineDispatcher defaultDispatcher) {
    return new AppUserSessionScopeProvider(defaultDispatcher);
  }
}
