/*
 * Dagger factory for OrganizationProvider: get() asks its provider for an ApiAdapter and passes it
 * to the module's providesOrganizationProvider through the static helper; the module is held as
 * given and the method runs again on every get() call.
 */
package com.zendesk.android.features.orgprofile;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.provider.OrganizationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrgProfileFeatureModule_ProvidesOrganizationProviderFactory implements Factory<OrganizationProvider> {
  private final OrgProfileFeatureModule module;

  private final Provider<ApiAdapter> apiAdapterProvider;

  public OrgProfileFeatureModule_ProvidesOrganizationProviderFactory(
      OrgProfileFeatureModule module, Provider<ApiAdapter> apiAdapterProvider) {
    this.module = module;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  @Override
  public OrganizationProvider get() {
    return providesOrganizationProvider(module, apiAdapterProvider.get());
  }

  public static OrgProfileFeatureModule_ProvidesOrganizationProviderFactory create(
      OrgProfileFeatureModule module, Provider<ApiAdapter> apiAdapterProvider) {
    return new OrgProfileFeatureModule_ProvidesOrganizationProviderFactory(module, apiAdapterProvider);
  }

  public static OrganizationProvider providesOrganizationProvider(OrgProfileFeatureModule instance,
      ApiAdapter apiAdapter) {
    return Preconditions.checkNotNull(instance.providesOrganizationProvider(apiAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
