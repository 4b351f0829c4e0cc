/*
 * Supplies DialogComponentsStateFactory objects to Dagger. get asks the stored provider for a
 * ResourceProvider and passes it to newInstance, which calls the constructor; create only stores
 * the provider, so nothing is resolved until get runs.
 */
package com.zendesk.usersdialog.internal;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogComponentsStateFactory_Factory implements Factory<DialogComponentsStateFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  public DialogComponentsStateFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DialogComponentsStateFactory get() {
    // Every call constructs a new DialogComponentsStateFactory, and whether they share one
    // ResourceProvider depends on how that provider is bound.
    return newInstance(resourceProvider.get());
  }

  public static DialogComponentsStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DialogComponentsStateFactory_Factory(resourceProvider);
  }

  public static DialogComponentsStateFactory newInstance(ResourceProvider resourceProvider) {
    return new DialogComponentsStateFactory(resourceProvider);
  }
}
