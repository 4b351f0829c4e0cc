/*
 * Supplies the UsersListContract.Router from UsersListFeatureModule.provideRouter(). Both get()
 * and the static provideRouter take the same route and hold no state but the module. A null router
 * from the module throws at once instead of reaching the presenter.
 */
package com.zendesk.android.features.users;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersListFeatureModule_ProvideRouterFactory implements Factory<UsersListContract.Router> {
  private final UsersListFeatureModule module;

  public UsersListFeatureModule_ProvideRouterFactory(UsersListFeatureModule module) {
    this.module = module;
  }

  @Override
  public UsersListContract.Router get() {
    return provideRouter(module);
  }

  public static UsersListFeatureModule_ProvideRouterFactory create(UsersListFeatureModule module) {
    return new UsersListFeatureModule_ProvideRouterFactory(module);
  }

  public static UsersListContract.Router provideRouter(UsersListFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
