/*
 * Supplies the androidx LifecycleOwner that the users-list presenter is built with, taken from
 * UsersListFeatureModule.provideLifecycleOwner(). The factory holds only the module. Each get()
 * asks the module again, and a null owner throws instead of being returned.
 */
package com.zendesk.android.features.users;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersListFeatureModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final UsersListFeatureModule module;

  public UsersListFeatureModule_ProvideLifecycleOwnerFactory(UsersListFeatureModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module);
  }

  public static UsersListFeatureModule_ProvideLifecycleOwnerFactory create(
      UsersListFeatureModule module) {
    return new UsersListFeatureModule_ProvideLifecycleOwnerFactory(module);
  }

  public static LifecycleOwner provideLifecycleOwner(UsersListFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner());
  }
}
