/*
 * Wraps OrganizationRelatedUsersFeatureModule.provideOrganizationProvider as a Factory, taking the
 * ApiAdapter from a provider at each get. The static provideOrganizationProvider lets
 * DaggerOrganizationRelatedUsersFeatureComponent call the module method without building this
 * factory.
 */
package com.zendesk.android.features.orgprofile.users;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.provider.OrganizationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrganizationRelatedUsersFeatureModule_ProvideOrganizationProviderFactory implements Factory<OrganizationProvider> {
  private final OrganizationRelatedUsersFeatureModule module;

  private final Provider<ApiAdapter> apiAdapterProvider;

  public OrganizationRelatedUsersFeatureModule_ProvideOrganizationProviderFactory(
      OrganizationRelatedUsersFeatureModule module, Provider<ApiAdapter> apiAdapterProvider) {
    this.module = module;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  @Override
  public OrganizationProvider get() {
    // No caching: every get pulls a new ApiAdapter value and calls the module again. Any reuse
    // comes from a wrapper such as DoubleCheck.
    return provideOrganizationProvider(module, apiAdapterProvider.get());
  }

  public static OrganizationRelatedUsersFeatureModule_ProvideOrganizationProviderFactory create(
      OrganizationRelatedUsersFeatureModule module, Provider<ApiAdapter> apiAdapterProvider) {
    return new OrganizationRelatedUsersFeatureModule_ProvideOrganizationProviderFactory(module, apiAdapterProvider);
  }

  public static OrganizationProvider provideOrganizationProvider(
      OrganizationRelatedUsersFeatureModule instance, ApiAdapter apiAdapter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null OrganizationProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationProvider(apiAdapter));
  }
}
