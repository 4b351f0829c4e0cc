/*
 * Builds UpdateManager objects for Dagger from four dependencies: remote config, a
 * PreferencesProxy, a ForceUpdateAnalyticsEvent and an UpdateManagerFrequency. The factory only
 * stores the four providers, and nothing is resolved until get(). get() asks each provider in turn
 * and passes the results to newInstance and so to the UpdateManager constructor. Each get() builds
 * a new UpdateManager.
 */
package com.zendesk.android.forceupdate;

import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateManager_Factory implements Factory<UpdateManager> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<ForceUpdateAnalyticsEvent> forceUpdateAnalyticsEventProvider;

  private final Provider<UpdateManagerFrequency> updateManagerFrequencyProvider;

  public UpdateManager_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<ForceUpdateAnalyticsEvent> forceUpdateAnalyticsEventProvider,
      Provider<UpdateManagerFrequency> updateManagerFrequencyProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.forceUpdateAnalyticsEventProvider = forceUpdateAnalyticsEventProvider;
    this.updateManagerFrequencyProvider = updateManagerFrequencyProvider;
  }

  @Override
  public UpdateManager get() {
    // Providers are called left to right, in the constructor's parameter order. If one of them
    // throws, the rest are not called and no UpdateManager is made.
    return newInstance(remoteConfigProvider.get(), preferencesProvider.get(), forceUpdateAnalyticsEventProvider.get(), updateManagerFrequencyProvider.get());
  }

  public static UpdateManager_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<ForceUpdateAnalyticsEvent> forceUpdateAnalyticsEventProvider,
      Provider<UpdateManagerFrequency> updateManagerFrequencyProvider) {
    return new UpdateManager_Factory(remoteConfigProvider, preferencesProvider, forceUpdateAnalyticsEventProvider, updateManagerFrequencyProvider);
  }

  /**
   * Can be called directly with ready objects, skipping the providers, for example to build an
   * UpdateManager by hand.
   */
  public static UpdateManager newInstance(RemoteConfig remoteConfig, PreferencesProxy preferences,
      ForceUpdateAnalyticsEvent forceUpdateAnalyticsEvent,
      UpdateManagerFrequency updateManagerFrequency) {
    return new UpdateManager(remoteConfig, preferences, forceUpdateAnalyticsEvent, updateManagerFrequency);
  }
}
