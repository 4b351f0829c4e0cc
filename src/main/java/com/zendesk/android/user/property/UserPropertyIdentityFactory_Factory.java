/*
 * Produces UserPropertyIdentityFactory objects from a display value resolver and a resources
 * provider. Both providers are stored at construction and resolved only when get runs, which
 * forwards the two values to newInstance.
 */
package com.zendesk.android.user.property;

import com.zendesk.android.resources.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPropertyIdentityFactory_Factory implements Factory<UserPropertyIdentityFactory> {
  private final Provider<UserPropertyDisplayValueResolver> displayValueResolverProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public UserPropertyIdentityFactory_Factory(
      Provider<UserPropertyDisplayValueResolver> displayValueResolverProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.displayValueResolverProvider = displayValueResolverProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UserPropertyIdentityFactory get() {
    // Resolves both providers afresh on each call, so every result is a new factory object.
    return newInstance(displayValueResolverProvider.get(), resourcesProvider.get());
  }

  public static UserPropertyIdentityFactory_Factory create(
      Provider<UserPropertyDisplayValueResolver> displayValueResolverProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new UserPropertyIdentityFactory_Factory(displayValueResolverProvider, resourcesProvider);
  }

  /**
   * The resolver comes first and the ResourcesProvider second, matching the target constructor.
   */
  public static UserPropertyIdentityFactory newInstance(
      UserPropertyDisplayValueResolver displayValueResolver, ResourcesProvider resources) {
    return new UserPropertyIdentityFactory(displayValueResolver, resources);
  }
}
