/*
 * Fills the prerequisiteManager field of a PrerequisiteForceRefreshService after the service
 * already exists, because the service receives the dependency through a field rather than its
 * constructor. injectMembers reads the manager from the stored provider when it runs and writes it
 * through the static helper.
 */
package com.zendesk.android.api.prerequisite;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrerequisiteForceRefreshService_MembersInjector implements MembersInjector<PrerequisiteForceRefreshService> {
  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  public PrerequisiteForceRefreshService_MembersInjector(
      Provider<PrerequisiteManager> prerequisiteManagerProvider) {
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
  }

  public static MembersInjector<PrerequisiteForceRefreshService> create(
      Provider<PrerequisiteManager> prerequisiteManagerProvider) {
    return new PrerequisiteForceRefreshService_MembersInjector(prerequisiteManagerProvider);
  }

  @Override
  public void injectMembers(PrerequisiteForceRefreshService instance) {
    injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
  }

  // The annotation names the field this method writes. The direct assignment works only because
  // that field is not private and this class is in the same package.
  @InjectedFieldSignature("com.zendesk.android.api.prerequisite.PrerequisiteForceRefreshService.prerequisiteManager")
  public static void injectPrerequisiteManager(PrerequisiteForceRefreshService instance,
      PrerequisiteManager prerequisiteManager) {
    instance.prerequisiteManager = prerequisiteManager;
  }
}
