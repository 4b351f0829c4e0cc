/*
 * Provides the organization profile Router straight from the module, with no dependencies of its
 * own; get delegates to the static provideRouter on every call.
 */
package com.zendesk.android.features.orgprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgProfileFeatureModule_ProvideRouterFactory implements Factory<OrganizationProfileContract.Router> {
  private final OrgProfileFeatureModule module;

  public OrgProfileFeatureModule_ProvideRouterFactory(OrgProfileFeatureModule module) {
    this.module = module;
  }

  @Override
  public OrganizationProfileContract.Router get() {
    return provideRouter(module);
  }

  public static OrgProfileFeatureModule_ProvideRouterFactory create(OrgProfileFeatureModule module) {
    return new OrgProfileFeatureModule_ProvideRouterFactory(module);
  }

  public static OrganizationProfileContract.Router provideRouter(OrgProfileFeatureModule instance) {
    // The module's router is checked for null, which raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
