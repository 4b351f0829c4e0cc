/*
 * Builds the filter repository from the module and a UserCache in two forms. The Factory holds a
 * UserCache provider and fetches a cache on each get. The static method takes a cache that is
 * already resolved, and the component calls it under id 4. Nothing is cached here, so each get
 * calls the module again.
 */
package com.zendesk.android.features.search.filter;

import com.zendesk.android.api.prerequisite.cache.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FilterFeatureModule_ProvideFilterRepositoryFactory implements Factory<FilterContract.Repository> {
  private final FilterFeatureModule module;

  private final Provider<UserCache> userCacheProvider;

  public FilterFeatureModule_ProvideFilterRepositoryFactory(FilterFeatureModule module,
      Provider<UserCache> userCacheProvider) {
    this.module = module;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public FilterContract.Repository get() {
    // The cache is taken from the provider on every get, before the module is called.
    return provideFilterRepository(module, userCacheProvider.get());
  }

  public static FilterFeatureModule_ProvideFilterRepositoryFactory create(FilterFeatureModule module,
      Provider<UserCache> userCacheProvider) {
    return new FilterFeatureModule_ProvideFilterRepositoryFactory(module, userCacheProvider);
  }

  public static FilterContract.Repository provideFilterRepository(FilterFeatureModule instance,
      UserCache userCache) {
    // A null return from the module fails here with NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterRepository(userCache));
  }
}
