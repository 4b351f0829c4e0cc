/*
 * Supplies an OrganizationProvider that the organizations module builds from an ApiAdapter. Each
 * get() fetches the adapter from its provider and passes it, with the stored module, to the static
 * method that null-checks the module's result.
 */
package com.zendesk.android.dagger;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.provider.OrganizationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrganizationsModule_ProvideOrganizationsProviderFactory implements Factory<OrganizationProvider> {
  private final OrganizationsModule module;

  /**
   * Queried on each get(), so the adapter is whatever the provider returns at that moment.
   */
  private final Provider<ApiAdapter> apiAdapterProvider;

  public OrganizationsModule_ProvideOrganizationsProviderFactory(OrganizationsModule module,
      Provider<ApiAdapter> apiAdapterProvider) {
    this.module = module;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  @Override
  public OrganizationProvider get() {
    return provideOrganizationsProvider(module, apiAdapterProvider.get());
  }

  public static OrganizationsModule_ProvideOrganizationsProviderFactory create(
      OrganizationsModule module, Provider<ApiAdapter> apiAdapterProvider) {
    return new OrganizationsModule_ProvideOrganizationsProviderFactory(module, apiAdapterProvider);
  }

  /**
   * Throws NullPointerException on a null module result.
   */
  public static OrganizationProvider provideOrganizationsProvider(OrganizationsModule instance,
      ApiAdapter apiAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationsProvider(apiAdapter));
  }
}
