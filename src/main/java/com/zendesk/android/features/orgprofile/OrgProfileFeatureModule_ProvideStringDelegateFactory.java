/*
 * Produces the organization profile StringDelegate from a ResourcesProvider. The provider is
 * stored at construction, resolved on each get, and passed to the static provideStringDelegate,
 * which asks the module to build the delegate.
 */
package com.zendesk.android.features.orgprofile;

import com.zendesk.android.resources.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrgProfileFeatureModule_ProvideStringDelegateFactory implements Factory<OrganizationProfileContract.StringDelegate> {
  private final OrgProfileFeatureModule module;

  private final Provider<ResourcesProvider> resourcesProvider;

  public OrgProfileFeatureModule_ProvideStringDelegateFactory(OrgProfileFeatureModule module,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    // Keeping the Provider defers resolving ResourcesProvider until a delegate is actually
    // requested.
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OrganizationProfileContract.StringDelegate get() {
    return provideStringDelegate(module, resourcesProvider.get());
  }

  public static OrgProfileFeatureModule_ProvideStringDelegateFactory create(
      OrgProfileFeatureModule module, Provider<ResourcesProvider> resourcesProvider) {
    return new OrgProfileFeatureModule_ProvideStringDelegateFactory(module, resourcesProvider);
  }

  public static OrganizationProfileContract.StringDelegate provideStringDelegate(
      OrgProfileFeatureModule instance, ResourcesProvider resourcesProvider) {
    // A null delegate from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStringDelegate(resourcesProvider));
  }
}
