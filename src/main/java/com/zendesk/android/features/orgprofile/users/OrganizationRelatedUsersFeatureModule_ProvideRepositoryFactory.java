/*
 * Wraps OrganizationRelatedUsersFeatureModule.provideRepository as a Factory whose input
 * OrganizationProvider comes from another provider. The component calls the static
 * provideRepository directly from its SwitchingProvider, passing an OrganizationProvider it has
 * already cached.
 */
package com.zendesk.android.features.orgprofile.users;

import com.zendesk.android.features.users.UsersListContract;
import com.zendesk.api2.provider.OrganizationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrganizationRelatedUsersFeatureModule_ProvideRepositoryFactory implements Factory<UsersListContract.Repository> {
  private final OrganizationRelatedUsersFeatureModule module;

  private final Provider<OrganizationProvider> organizationProvider;

  public OrganizationRelatedUsersFeatureModule_ProvideRepositoryFactory(
      OrganizationRelatedUsersFeatureModule module,
      Provider<OrganizationProvider> organizationProvider) {
    this.module = module;
    this.organizationProvider = organizationProvider;
  }

  @Override
  public UsersListContract.Repository get() {
    // Each call asks the organization provider again and makes a new repository. Single-instance
    // behaviour exists only when the caller wraps this, as the component does with DoubleCheck.
    return provideRepository(module, organizationProvider.get());
  }

  public static OrganizationRelatedUsersFeatureModule_ProvideRepositoryFactory create(
      OrganizationRelatedUsersFeatureModule module,
      Provider<OrganizationProvider> organizationProvider) {
    return new OrganizationRelatedUsersFeatureModule_ProvideRepositoryFactory(module, organizationProvider);
  }

  public static UsersListContract.Repository provideRepository(
      OrganizationRelatedUsersFeatureModule instance, OrganizationProvider organizationProvider) {
    // A null from the module's provideRepository becomes a NullPointerException here instead of
    // reaching the activity's repository field.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(organizationProvider));
  }
}
