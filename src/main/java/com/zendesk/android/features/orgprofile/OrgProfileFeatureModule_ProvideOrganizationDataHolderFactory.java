/*
 * Exposes the module's OrganizationProfileDataHolder as a Factory; create binds a factory to one
 * module, and every get forwards to the static provideOrganizationDataHolder, which calls the
 * module method once per call.
 */
package com.zendesk.android.features.orgprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgProfileFeatureModule_ProvideOrganizationDataHolderFactory implements Factory<OrganizationProfileDataHolder> {
  private final OrgProfileFeatureModule module;

  public OrgProfileFeatureModule_ProvideOrganizationDataHolderFactory(OrgProfileFeatureModule module) {
    this.module = module;
  }

  @Override
  public OrganizationProfileDataHolder get() {
    return provideOrganizationDataHolder(module);
  }

  public static OrgProfileFeatureModule_ProvideOrganizationDataHolderFactory create(
      OrgProfileFeatureModule module) {
    return new OrgProfileFeatureModule_ProvideOrganizationDataHolderFactory(module);
  }

  public static OrganizationProfileDataHolder provideOrganizationDataHolder(
      OrgProfileFeatureModule instance) {
    // Null is rejected with NullPointerException, so a holder obtained through this factory is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationDataHolder());
  }
}
