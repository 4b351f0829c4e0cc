/*
 * Supplies AppExtensionsProvider objects from a SupportRepositoryProvider dependency. create()
 * stores the provider; get() resolves it and calls newInstance(), which runs the one-argument
 * constructor, so every get() yields a new AppExtensionsProvider whatever the repository provider
 * returns.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppExtensionsProvider_Factory implements Factory<AppExtensionsProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public AppExtensionsProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public AppExtensionsProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static AppExtensionsProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new AppExtensionsProvider_Factory(supportRepositoryProvider);
  }

  public static AppExtensionsProvider newInstance(SupportRepositoryProvider supportRepositoryProvider) {
    return new AppExtensionsProvider(supportRepositoryProvider);
  }
}
