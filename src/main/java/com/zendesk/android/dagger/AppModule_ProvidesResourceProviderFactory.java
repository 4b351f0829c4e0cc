/*
 * Supplies a ResourcesProvider that the module builds from a Resources object. The Resources comes
 * from its own provider on each get(), so this binding needs a Resources binding in the same
 * graph.
 */
package com.zendesk.android.dagger;

import android.content.res.Resources;

import com.zendesk.android.resources.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesResourceProviderFactory implements Factory<ResourcesProvider> {
  private final AppModule module;

  /**
   * Source of the Resources argument; queried on every get() rather than once.
   */
  private final Provider<Resources> resourcesProvider;

  public AppModule_ProvidesResourceProviderFactory(AppModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourcesProvider get() {
    return providesResourceProvider(module, resourcesProvider.get());
  }

  public static AppModule_ProvidesResourceProviderFactory create(AppModule module,
      Provider<Resources> resourcesProvider) {
    return new AppModule_ProvidesResourceProviderFactory(module, resourcesProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ResourcesProvider providesResourceProvider(AppModule instance,
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.providesResourceProvider(resources));
  }
}
