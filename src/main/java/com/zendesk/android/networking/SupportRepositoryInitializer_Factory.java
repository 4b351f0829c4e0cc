/*
 * Dagger factory that builds a SupportRepositoryInitializer around the injected
 * SupportRepositoryProvider. create only stores the provider, and get resolves it and delegates to
 * newInstance, which callers can also use directly.
 */
package com.zendesk.android.networking;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportRepositoryInitializer_Factory implements Factory<SupportRepositoryInitializer> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public SupportRepositoryInitializer_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportRepositoryInitializer get() {
    // The repository provider is resolved on every call, and a new SupportRepositoryInitializer is
    // constructed each time.
    return newInstance(supportRepositoryProvider.get());
  }

  public static SupportRepositoryInitializer_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new SupportRepositoryInitializer_Factory(supportRepositoryProvider);
  }

  public static SupportRepositoryInitializer newInstance(
      SupportRepositoryProvider supportRepositoryProvider) {
    return new SupportRepositoryInitializer(supportRepositoryProvider);
  }
}
