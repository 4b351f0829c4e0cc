/*
 * Writes the prerequisiteManager field of a PrerequisiteRefreshService, pulling the manager from
 * the provider each time injectMembers runs. It works like the force-refresh injector; only the
 * target service type differs.
 */
package com.zendesk.android.api.prerequisite;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrerequisiteRefreshService_MembersInjector implements MembersInjector<PrerequisiteRefreshService> {
  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  public PrerequisiteRefreshService_MembersInjector(
      Provider<PrerequisiteManager> prerequisiteManagerProvider) {
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
  }

  public static MembersInjector<PrerequisiteRefreshService> create(
      Provider<PrerequisiteManager> prerequisiteManagerProvider) {
    return new PrerequisiteRefreshService_MembersInjector(prerequisiteManagerProvider);
  }

  @Override
  public void injectMembers(PrerequisiteRefreshService instance) {
    injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
  }

  // This static form lets a caller fill in the service with a manager it already holds, without
  // going through the provider.
  @InjectedFieldSignature("com.zendesk.android.api.prerequisite.PrerequisiteRefreshService.prerequisiteManager")
  public static void injectPrerequisiteManager(PrerequisiteRefreshService instance,
      PrerequisiteManager prerequisiteManager) {
    instance.prerequisiteManager = prerequisiteManager;
  }
}
