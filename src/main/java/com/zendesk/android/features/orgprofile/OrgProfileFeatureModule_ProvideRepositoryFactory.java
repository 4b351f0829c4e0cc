/*
 * Supplies the organization profile Repository by combining a UserCache and an
 * OrganizationProvider through the module's provideRepository. Both dependencies come from
 * Providers stored at construction and are resolved afresh on every get. They are then handed to
 * the static provideRepository, which can also be called directly with ready instances.
 */
package com.zendesk.android.features.orgprofile;

import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.api2.provider.OrganizationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrgProfileFeatureModule_ProvideRepositoryFactory implements Factory<OrganizationProfileContract.Repository> {
  private final OrgProfileFeatureModule module;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<OrganizationProvider> organizationProvider;

  public OrgProfileFeatureModule_ProvideRepositoryFactory(OrgProfileFeatureModule module,
      Provider<UserCache> userCacheProvider,
      Provider<OrganizationProvider> organizationProvider) {
    this.module = module;
    this.userCacheProvider = userCacheProvider;
    this.organizationProvider = organizationProvider;
  }

  @Override
  public OrganizationProfileContract.Repository get() {
    // userCacheProvider is asked before organizationProvider, matching the argument order of
    // provideRepository.
    return provideRepository(module, userCacheProvider.get(), organizationProvider.get());
  }

  public static OrgProfileFeatureModule_ProvideRepositoryFactory create(OrgProfileFeatureModule module,
      Provider<UserCache> userCacheProvider, Provider<OrganizationProvider> organizationProvider) {
    return new OrgProfileFeatureModule_ProvideRepositoryFactory(module, userCacheProvider, organizationProvider);
  }

  public static OrganizationProfileContract.Repository provideRepository(OrgProfileFeatureModule instance,
      UserCache userCache, OrganizationProvider organizationProvider) {
    // If the module returns null, NullPointerException is thrown instead of a null repository
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(userCache, organizationProvider));
  }
}
