package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api.provider.AppsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the app requirements Prerequisite through PrerequisiteModule from its cache, the
 * AppsProvider and stored preferences.
 */
public final class PrerequisiteModule_AppRequirementsPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  private final Provider<AppRequirementsCache> cacheProvider;

  private final Provider<AppsProvider> appsProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  public PrerequisiteModule_AppRequirementsPrerequisite$app_playStoreReleaseFactory(
      PrerequisiteModule module,
      Provider<AppRequirementsCache> cacheProvider,
      Provider<AppsProvider> appsProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.appsProvider = appsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Prerequisite get() {
    // All three providers are read on each get(), in argument order. A null result from the module
    // throws rather than reaching the injection site.
    return Preconditions.checkNotNull(
        module.appRequirementsPrerequisite$app_playStoreRelease(cacheProvider.get(), appsProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrerequisiteModule_AppRequirementsPrerequisite$app_playStoreReleaseFactory create(
      PrerequisiteModule module,
      Provider<AppRequirementsCache> cacheProvider,
      Provider<AppsProvider> appsProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    return new PrerequisiteModule_AppRequirementsPrerequisite$app_playStoreReleaseFactory(
        module, cacheProvider, appsProvider, preferencesProvider);
  }

  /**
   * Static form for callers that already hold the cache, apps provider and preferences, with the
   * same null check.
   */
  public static Prerequisite appRequirementsPrerequisite$app_playStoreRelease(
      PrerequisiteModule instance,
      AppRequirementsCache cache,
      AppsProvider appsProvider,
      PreferencesProxy preferencesProxy) {
    return Preconditions.checkNotNull(
        instance.appRequirementsPrerequisite$app_playStoreRelease(cache, appsProvider, preferencesProxy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
