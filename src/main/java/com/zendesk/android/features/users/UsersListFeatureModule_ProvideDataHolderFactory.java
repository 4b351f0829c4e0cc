/*
 * Supplies the UsersDataHolder for the users-list graph by calling the module's
 * provideDataHolder(). get() and the static method follow the same path, and a null from the
 * module throws rather than reaching the presenter that receives the holder.
 */
package com.zendesk.android.features.users;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersListFeatureModule_ProvideDataHolderFactory implements Factory<UsersDataHolder> {
  private final UsersListFeatureModule module;

  public UsersListFeatureModule_ProvideDataHolderFactory(UsersListFeatureModule module) {
    this.module = module;
  }

  @Override
  public UsersDataHolder get() {
    return provideDataHolder(module);
  }

  public static UsersListFeatureModule_ProvideDataHolderFactory create(
      UsersListFeatureModule module) {
    return new UsersListFeatureModule_ProvideDataHolderFactory(module);
  }

  public static UsersDataHolder provideDataHolder(UsersListFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataHolder());
  }
}
