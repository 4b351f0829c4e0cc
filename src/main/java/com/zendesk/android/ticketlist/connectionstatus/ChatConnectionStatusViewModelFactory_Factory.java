/*
 * Supplies a ChatConnectionStatusViewModelFactory wired with the view-model provider itself rather
 * than a resolved view model, so get() creates only the factory object and no view model.
 */
package com.zendesk.android.ticketlist.connectionstatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatConnectionStatusViewModelFactory_Factory implements Factory<ChatConnectionStatusViewModelFactory> {
  private final Provider<ChatConnectionStatusViewModel> providerProvider;

  public ChatConnectionStatusViewModelFactory_Factory(
      Provider<ChatConnectionStatusViewModel> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * The stored dagger.internal.Provider is accepted where newInstance expects a
   * javax.inject.Provider, and it is passed on unresolved.
   */
  @Override
  public ChatConnectionStatusViewModelFactory get() {
    return newInstance(providerProvider);
  }

  public static ChatConnectionStatusViewModelFactory_Factory create(
      Provider<ChatConnectionStatusViewModel> providerProvider) {
    return new ChatConnectionStatusViewModelFactory_Factory(providerProvider);
  }

  public static ChatConnectionStatusViewModelFactory newInstance(
      javax.inject.Provider<ChatConnectionStatusViewModel> provider) {
    return new ChatConnectionStatusViewModelFactory(provider);
  }
}
