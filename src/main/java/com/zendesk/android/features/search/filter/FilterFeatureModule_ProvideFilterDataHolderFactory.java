/*
 * Wraps the module's provideFilterDataHolder call in two forms: a Factory whose get asks the
 * module on each request, and a static method that the component's switch calls under id 1.
 */
package com.zendesk.android.features.search.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterFeatureModule_ProvideFilterDataHolderFactory implements Factory<FilterDataHolder> {
  private final FilterFeatureModule module;

  public FilterFeatureModule_ProvideFilterDataHolderFactory(FilterFeatureModule module) {
    this.module = module;
  }

  @Override
  public FilterDataHolder get() {
    return provideFilterDataHolder(module);
  }

  public static FilterFeatureModule_ProvideFilterDataHolderFactory create(FilterFeatureModule module) {
    return new FilterFeatureModule_ProvideFilterDataHolderFactory(module);
  }

  public static FilterDataHolder provideFilterDataHolder(FilterFeatureModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // module method must not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterDataHolder());
  }
}
