/*
 * Exposes the module's provideLifecycleOwner as a Factory and as a static call. Nothing is cached,
 * so each get calls the module again and may receive a different owner.
 */
package com.zendesk.android.features.search.filter;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterFeatureModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final FilterFeatureModule module;

  public FilterFeatureModule_ProvideLifecycleOwnerFactory(FilterFeatureModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module);
  }

  public static FilterFeatureModule_ProvideLifecycleOwnerFactory create(FilterFeatureModule module) {
    return new FilterFeatureModule_ProvideLifecycleOwnerFactory(module);
  }

  public static LifecycleOwner provideLifecycleOwner(FilterFeatureModule instance) {
    // The module must return a non-null LifecycleOwner; a null return throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner());
  }
}
