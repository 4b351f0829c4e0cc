/*
 * Hands the module's LifecycleOwner to the dependency graph; get and the static
 * provideLifecycleOwner both call the module's own provideLifecycleOwner, so each get asks the
 * module again.
 */
package com.zendesk.android.features.orgprofile;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgProfileFeatureModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final OrgProfileFeatureModule module;

  public OrgProfileFeatureModule_ProvideLifecycleOwnerFactory(OrgProfileFeatureModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module);
  }

  public static OrgProfileFeatureModule_ProvideLifecycleOwnerFactory create(OrgProfileFeatureModule module) {
    return new OrgProfileFeatureModule_ProvideLifecycleOwnerFactory(module);
  }

  public static LifecycleOwner provideLifecycleOwner(OrgProfileFeatureModule instance) {
    // A null from the module throws NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner());
  }
}
