/*
 * Gives Dagger a ResourceProviderImpl factory that holds providers for Resources and Context. Each
 * get resolves both of them and builds a new implementation.
 */
package com.zendesk.ticketdetails.internal.utils;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourceProviderImpl_Factory implements Factory<ResourceProviderImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  public ResourceProviderImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProviderImpl get() {
    // The Resources provider is resolved before the Context provider, matching the argument order
    // of the constructor, and a fresh object is built every time.
    return newInstance(resourcesProvider.get(), contextProvider.get());
  }

  public static ResourceProviderImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider) {
    return new ResourceProviderImpl_Factory(resourcesProvider, contextProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static ResourceProviderImpl newInstance(Resources resources, Context context) {
    return new ResourceProviderImpl(resources, context);
  }
}
