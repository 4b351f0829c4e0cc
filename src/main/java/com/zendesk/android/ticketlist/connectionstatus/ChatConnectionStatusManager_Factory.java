/*
 * Builds a ChatConnectionStatusManager from a view-model factory and a ResourceProvider. The
 * constructor and create only store the two providers, and get() resolves both at call time and
 * passes them to newInstance, so each call constructs a new manager.
 */
package com.zendesk.android.ticketlist.connectionstatus;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatConnectionStatusManager_Factory implements Factory<ChatConnectionStatusManager> {
  private final Provider<ChatConnectionStatusViewModelFactory> viewModelFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ChatConnectionStatusManager_Factory(
      Provider<ChatConnectionStatusViewModelFactory> viewModelFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The view-model factory provider is resolved before the resource provider, and if either
   * throws, no manager is created.
   */
  @Override
  public ChatConnectionStatusManager get() {
    return newInstance(viewModelFactoryProvider.get(), resourceProvider.get());
  }

  public static ChatConnectionStatusManager_Factory create(
      Provider<ChatConnectionStatusViewModelFactory> viewModelFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ChatConnectionStatusManager_Factory(viewModelFactoryProvider, resourceProvider);
  }

  public static ChatConnectionStatusManager newInstance(
      ChatConnectionStatusViewModelFactory viewModelFactory, ResourceProvider resourceProvider) {
    return new ChatConnectionStatusManager(viewModelFactory, resourceProvider);
  }
}
