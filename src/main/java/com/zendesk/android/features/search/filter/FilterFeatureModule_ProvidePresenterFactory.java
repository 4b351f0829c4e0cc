/*
 * Builds the filter presenter from the module and four collaborators: a data holder, a view, a
 * router and a repository. The Factory form holds one provider for each; on get it fetches all
 * four in that order, then calls the module. The static providePresenter takes values that are
 * already resolved, and the component's switch calls it under id 0. Nothing is cached here, so
 * repeated get calls call the module again with whatever the providers return.
 */
package com.zendesk.android.features.search.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FilterFeatureModule_ProvidePresenterFactory implements Factory<FilterContract.Presenter> {
  private final FilterFeatureModule module;

  /**
   * Supplies the FilterDataHolder that is passed on as the filterHolder argument.
   */
  private final Provider<FilterDataHolder> filterHolderProvider;

  private final Provider<FilterContract.View> viewProvider;

  private final Provider<FilterContract.Router> routerProvider;

  private final Provider<FilterContract.Repository> repositoryProvider;

  public FilterFeatureModule_ProvidePresenterFactory(FilterFeatureModule module,
      Provider<FilterDataHolder> filterHolderProvider, Provider<FilterContract.View> viewProvider,
      Provider<FilterContract.Router> routerProvider,
      Provider<FilterContract.Repository> repositoryProvider) {
    this.module = module;
    this.filterHolderProvider = filterHolderProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterContract.Presenter get() {
    // All four providers are resolved before the module runs, so a failure in any of them, such as
    // the repository's null check on the user cache, stops presenter creation.
    return providePresenter(module, filterHolderProvider.get(), viewProvider.get(), routerProvider.get(), repositoryProvider.get());
  }

  public static FilterFeatureModule_ProvidePresenterFactory create(FilterFeatureModule module,
      Provider<FilterDataHolder> filterHolderProvider, Provider<FilterContract.View> viewProvider,
      Provider<FilterContract.Router> routerProvider,
      Provider<FilterContract.Repository> repositoryProvider) {
    return new FilterFeatureModule_ProvidePresenterFactory(module, filterHolderProvider, viewProvider, routerProvider, repositoryProvider);
  }

  public static FilterContract.Presenter providePresenter(FilterFeatureModule instance,
      FilterDataHolder filterHolder, FilterContract.View view, FilterContract.Router router,
      FilterContract.Repository repository) {
    // The module must return a non-null presenter; null throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(filterHolder, view, router, repository));
  }
}
