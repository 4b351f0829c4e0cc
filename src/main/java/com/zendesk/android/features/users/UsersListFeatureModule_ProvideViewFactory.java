/*
 * Supplies the UsersListContract.View by calling UsersListFeatureModule.provideView(). The factory
 * keeps only the module and builds nothing itself. The static provideView throws if the module
 * returns null, so a presenter built from this factory never receives a null view.
 */
package com.zendesk.android.features.users;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersListFeatureModule_ProvideViewFactory implements Factory<UsersListContract.View> {
  private final UsersListFeatureModule module;

  public UsersListFeatureModule_ProvideViewFactory(UsersListFeatureModule module) {
    this.module = module;
  }

  @Override
  public UsersListContract.View get() {
    return provideView(module);
  }

  public static UsersListFeatureModule_ProvideViewFactory create(UsersListFeatureModule module) {
    return new UsersListFeatureModule_ProvideViewFactory(module);
  }

  public static UsersListContract.View provideView(UsersListFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
