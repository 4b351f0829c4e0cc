/*
 * Exposes the module's provideView as a Factory and as a static call; the component calls the
 * static form under id 2 and passes the result to the presenter.
 */
package com.zendesk.android.features.search.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterFeatureModule_ProvideViewFactory implements Factory<FilterContract.View> {
  private final FilterFeatureModule module;

  public FilterFeatureModule_ProvideViewFactory(FilterFeatureModule module) {
    this.module = module;
  }

  @Override
  public FilterContract.View get() {
    return provideView(module);
  }

  public static FilterFeatureModule_ProvideViewFactory create(FilterFeatureModule module) {
    return new FilterFeatureModule_ProvideViewFactory(module);
  }

  public static FilterContract.View provideView(FilterFeatureModule instance) {
    // A null view from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
