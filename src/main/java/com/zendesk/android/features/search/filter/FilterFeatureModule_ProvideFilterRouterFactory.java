/*
 * Exposes the module's provideFilterRouter as a Factory and as a static call; the component uses
 * the static form from its switch under id 3.
 */
package com.zendesk.android.features.search.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterFeatureModule_ProvideFilterRouterFactory implements Factory<FilterContract.Router> {
  private final FilterFeatureModule module;

  public FilterFeatureModule_ProvideFilterRouterFactory(FilterFeatureModule module) {
    this.module = module;
  }

  @Override
  public FilterContract.Router get() {
    return provideFilterRouter(module);
  }

  public static FilterFeatureModule_ProvideFilterRouterFactory create(FilterFeatureModule module) {
    return new FilterFeatureModule_ProvideFilterRouterFactory(module);
  }

  public static FilterContract.Router provideFilterRouter(FilterFeatureModule instance) {
    // A null router from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterRouter());
  }
}
