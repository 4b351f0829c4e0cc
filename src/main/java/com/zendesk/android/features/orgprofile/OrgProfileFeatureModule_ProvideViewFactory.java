/*
 * Returns the module's organization profile View through the Factory interface; the factory holds
 * only the module, and every get calls the module's provideView again.
 */
package com.zendesk.android.features.orgprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgProfileFeatureModule_ProvideViewFactory implements Factory<OrganizationProfileContract.View> {
  private final OrgProfileFeatureModule module;

  public OrgProfileFeatureModule_ProvideViewFactory(OrgProfileFeatureModule module) {
    this.module = module;
  }

  @Override
  public OrganizationProfileContract.View get() {
    return provideView(module);
  }

  public static OrgProfileFeatureModule_ProvideViewFactory create(OrgProfileFeatureModule module) {
    return new OrgProfileFeatureModule_ProvideViewFactory(module);
  }

  public static OrganizationProfileContract.View provideView(OrgProfileFeatureModule instance) {
    // NullPointerException is thrown if the module yields no view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
