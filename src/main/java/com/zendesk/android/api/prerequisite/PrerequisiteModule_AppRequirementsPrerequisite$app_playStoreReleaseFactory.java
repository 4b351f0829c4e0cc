/*
 * Injection factory that combines an apps provider, a requirements cache and a preferences proxy
 * into a new AppRequirementsPrerequisite on each request. Its fields and parameters list the cache
 * first, but the prerequisite's constructor takes the apps provider first, so both get() and the
 * static method reorder the arguments. The static method serves callers that already hold all
 * three values.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.clientextension.api.provider.AppsProvider;
import com.zendesk.android.storage.PreferencesProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the app requirements Prerequisite (AppRequirementsPrerequisite) from its cache, the
 * AppsProvider and stored preferences.
 */
public final class PrerequisiteModule_AppRequirementsPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  /**
   * Each provider is stored without being called, so none of the three dependencies is obtained
   * when this factory is created.
   */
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
    // All three providers are read on each get(), in the constructor's argument order.
    return Preconditions.checkNotNull(
        new AppRequirementsPrerequisite(appsProvider.get(), cacheProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, storing the same three providers.
   */
  public static PrerequisiteModule_AppRequirementsPrerequisite$app_playStoreReleaseFactory create(
      PrerequisiteModule module,
      Provider<AppRequirementsCache> cacheProvider,
      Provider<AppsProvider> appsProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    return new PrerequisiteModule_AppRequirementsPrerequisite$app_playStoreReleaseFactory(
        module, cacheProvider, appsProvider, preferencesProvider);
  }

  /**
   * Parameter order here is cache, apps, preferences, while the constructor below wants apps,
   * cache, preferences. Because the first two have different types, mixing them up is caught by
   * the compiler.
   */
  public static Prerequisite appRequirementsPrerequisite$app_playStoreRelease(
      PrerequisiteModule instance,
      AppRequirementsCache cache,
      AppsProvider appsProvider,
      PreferencesProxy preferencesProxy) {
    return Preconditions.checkNotNull(
        new AppRequirementsPrerequisite(appsProvider, cache, preferencesProxy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
