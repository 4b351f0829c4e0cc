/*
 * Builds NorautoProactiveMessageViewModelFactory around a provider of view models rather than one
 * view model, so the factory can ask for view models later instead of receiving one up front.
 */
package com.zendesk.android.norauto;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NorautoProactiveMessageViewModelFactory_Factory implements Factory<NorautoProactiveMessageViewModelFactory> {
  private final Provider<NorautoProactiveMessageViewModel> providerProvider;

  public NorautoProactiveMessageViewModelFactory_Factory(
      Provider<NorautoProactiveMessageViewModel> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public NorautoProactiveMessageViewModelFactory get() {
    // Passes the provider itself, not providerProvider.get(), so no view model is created here;
    // the dagger.internal.Provider is accepted where a javax.inject.Provider is declared.
    return newInstance(providerProvider);
  }

  public static NorautoProactiveMessageViewModelFactory_Factory create(
      Provider<NorautoProactiveMessageViewModel> providerProvider) {
    return new NorautoProactiveMessageViewModelFactory_Factory(providerProvider);
  }

  public static NorautoProactiveMessageViewModelFactory newInstance(
      javax.inject.Provider<NorautoProactiveMessageViewModel> provider) {
    return new NorautoProactiveMessageViewModelFactory(provider);
  }
}
