/*
 * Supplies a UsersListContract.Presenter that UsersListFeatureModule builds from four inputs: a
 * LifecycleOwner, the view, a UsersDataHolder and the router. get() resolves each input from its
 * own provider in the order owner, view, data holder, router. It then passes them to the static
 * providePresenter, which throws if the module returns null.
 */
package com.zendesk.android.features.users;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersListFeatureModule_ProvidePresenterFactory implements Factory<UsersListContract.Presenter> {
  private final UsersListFeatureModule module;

  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<UsersListContract.View> viewProvider;

  private final Provider<UsersDataHolder> dataHolderProvider;

  private final Provider<UsersListContract.Router> routerProvider;

  public UsersListFeatureModule_ProvidePresenterFactory(UsersListFeatureModule module,
      Provider<LifecycleOwner> ownerProvider, Provider<UsersListContract.View> viewProvider,
      Provider<UsersDataHolder> dataHolderProvider,
      Provider<UsersListContract.Router> routerProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.viewProvider = viewProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public UsersListContract.Presenter get() {
    // Nothing is cached here: each get() resolves all four providers and builds a new presenter.
    // Any reuse comes only from scoping applied by whatever wraps this factory.
    return providePresenter(module, ownerProvider.get(), viewProvider.get(), dataHolderProvider.get(), routerProvider.get());
  }

  public static UsersListFeatureModule_ProvidePresenterFactory create(
      UsersListFeatureModule module, Provider<LifecycleOwner> ownerProvider,
      Provider<UsersListContract.View> viewProvider, Provider<UsersDataHolder> dataHolderProvider,
      Provider<UsersListContract.Router> routerProvider) {
    return new UsersListFeatureModule_ProvidePresenterFactory(module, ownerProvider, viewProvider, dataHolderProvider, routerProvider);
  }

  // This static entry lets a component pass inputs it has already resolved without going through
  // the provider fields; the users-list component's case 0 uses it this way.
  public static UsersListContract.Presenter providePresenter(UsersListFeatureModule instance,
      LifecycleOwner owner, UsersListContract.View view, UsersDataHolder dataHolder,
      UsersListContract.Router router) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(owner, view, dataHolder, router));
  }
}
