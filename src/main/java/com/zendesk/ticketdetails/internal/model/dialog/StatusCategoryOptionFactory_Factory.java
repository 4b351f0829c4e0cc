/*
 * Supplies StatusCategoryOptionFactory instances built around a ResourceProvider. The provider is
 * held from construction and resolved again on each get() call, which builds a fresh
 * StatusCategoryOptionFactory.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatusCategoryOptionFactory_Factory implements Factory<StatusCategoryOptionFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  public StatusCategoryOptionFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StatusCategoryOptionFactory get() {
    // No caching here: two get() calls yield two separate StatusCategoryOptionFactory objects,
    // each with whatever ResourceProvider the provider returns at that moment.
    return newInstance(resourceProvider.get());
  }

  public static StatusCategoryOptionFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new StatusCategoryOptionFactory_Factory(resourceProvider);
  }

  public static StatusCategoryOptionFactory newInstance(ResourceProvider resourceProvider) {
    return new StatusCategoryOptionFactory(resourceProvider);
  }
}
