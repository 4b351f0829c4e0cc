/*
 * Creates AppRequirementsPrerequisite objects through Dagger's Factory interface. It holds one
 * Provider for each of the three constructor dependencies: the apps provider, the requirements
 * cache and the preferences proxy.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.clientextension.api.provider.AppsProvider;
import com.zendesk.android.storage.PreferencesProxy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRequirementsPrerequisite_Factory implements Factory<AppRequirementsPrerequisite> {
  private final Provider<AppsProvider> providerProvider;

  private final Provider<AppRequirementsCache> appRequirementsCacheProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  public AppRequirementsPrerequisite_Factory(Provider<AppsProvider> providerProvider,
      Provider<AppRequirementsCache> appRequirementsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    this.providerProvider = providerProvider;
    this.appRequirementsCacheProvider = appRequirementsCacheProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
  }

  @Override
  public AppRequirementsPrerequisite get() {
    // Each call draws a dependency from every provider and passes them in the constructor's order:
    // apps provider, cache, preferences.
    return newInstance(providerProvider.get(), appRequirementsCacheProvider.get(), preferencesProxyProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; no dependency is requested until get()
   * runs.
   */
  public static AppRequirementsPrerequisite_Factory create(Provider<AppsProvider> providerProvider,
      Provider<AppRequirementsCache> appRequirementsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    return new AppRequirementsPrerequisite_Factory(providerProvider, appRequirementsCacheProvider, preferencesProxyProvider);
  }

  /**
   * Builds the prerequisite from ready dependencies without any Provider, the same path get()
   * uses.
   */
  public static AppRequirementsPrerequisite newInstance(AppsProvider provider,
      AppRequirementsCache appRequirementsCache, PreferencesProxy preferencesProxy) {
    return new AppRequirementsPrerequisite(provider, appRequirementsCache, preferencesProxy);
  }
}
