/*
 * Dagger factory that builds a ForegroundStateProvider from the injected CoroutineDispatchers.
 * ChatConnectionInitializer_Factory takes a provider of this type as one of its inputs.
 */
package com.zendesk.android.networking;

import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForegroundStateProvider_Factory implements Factory<ForegroundStateProvider> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ForegroundStateProvider_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ForegroundStateProvider get() {
    // The dispatchers are resolved on each call, and a new ForegroundStateProvider is returned
    // each time.
    return newInstance(dispatchersProvider.get());
  }

  public static ForegroundStateProvider_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ForegroundStateProvider_Factory(dispatchersProvider);
  }

  public static ForegroundStateProvider newInstance(CoroutineDispatchers dispatchers) {
    return new ForegroundStateProvider(dispatchers);
  }
}
