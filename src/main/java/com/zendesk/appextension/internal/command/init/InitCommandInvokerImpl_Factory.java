/*
 * Produces InitCommandInvokerImpl objects for Dagger by taking an AppInstanceGuidStore from the
 * injected Provider and passing it to the invoker's constructor.
 */
package com.zendesk.appextension.internal.command.init;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitCommandInvokerImpl_Factory implements Factory<InitCommandInvokerImpl> {
  private final Provider<AppInstanceGuidStore> appInstanceGuidStoreProvider;

  public InitCommandInvokerImpl_Factory(
      Provider<AppInstanceGuidStore> appInstanceGuidStoreProvider) {
    this.appInstanceGuidStoreProvider = appInstanceGuidStoreProvider;
  }

  @Override
  public InitCommandInvokerImpl get() {
    // Whether successive invokers share one GUID store depends on the Provider behind this call.
    // If it were backed by AppInstanceGuidStore_Factory alone, each call here would make a new,
    // separate store.
    return newInstance(appInstanceGuidStoreProvider.get());
  }

  public static InitCommandInvokerImpl_Factory create(
      Provider<AppInstanceGuidStore> appInstanceGuidStoreProvider) {
    return new InitCommandInvokerImpl_Factory(appInstanceGuidStoreProvider);
  }

  public static InitCommandInvokerImpl newInstance(
      AppInstanceGuidStore appInstanceGuidStore) {
    return new InitCommandInvokerImpl(appInstanceGuidStore);
  }
}
