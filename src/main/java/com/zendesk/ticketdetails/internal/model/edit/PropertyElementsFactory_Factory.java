/*
 * Supplies PropertyElementsFactory objects to Dagger: get() takes a ResourceProvider and a
 * DisplayValueResolver from the two stored providers, in that order, and newInstance passes them
 * to the PropertyElementsFactory constructor.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.compose.utils.ResourceProvider;
import com.zendesk.ticketdetails.internal.model.display.DisplayValueResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyElementsFactory_Factory implements Factory<PropertyElementsFactory> {
  /**
   * Despite its name, this field is a Dagger provider of ResourceProvider, and its get() returns
   * the ResourceProvider the built object uses.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DisplayValueResolver> displayValueResolverProvider;

  public PropertyElementsFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DisplayValueResolver> displayValueResolverProvider) {
    this.resourceProvider = resourceProvider;
    this.displayValueResolverProvider = displayValueResolverProvider;
  }

  @Override
  public PropertyElementsFactory get() {
    // A new PropertyElementsFactory is made on each call, and this factory caches neither
    // dependency.
    return newInstance(resourceProvider.get(), displayValueResolverProvider.get());
  }

  public static PropertyElementsFactory_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DisplayValueResolver> displayValueResolverProvider) {
    return new PropertyElementsFactory_Factory(resourceProvider, displayValueResolverProvider);
  }

  public static PropertyElementsFactory newInstance(ResourceProvider resourceProvider,
      DisplayValueResolver displayValueResolver) {
    return new PropertyElementsFactory(resourceProvider, displayValueResolver);
  }
}
