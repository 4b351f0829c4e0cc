/*
 * Dagger factory for RolloutInitializer. Three arguments are resolved to values, but the
 * RemoteConfig provider is stored and handed over as a provider, so building the initializer does
 * not itself create a RemoteConfig.
 */
package com.zendesk.android.rollout;

import android.app.Application;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a RolloutInitializer from the Application, the FlagsContainer, the RemoteConfig provider
 * and the PreferencesProxy. The providers are resolved on every get(), the RemoteConfig one by the
 * initializer itself.
 */
public final class RolloutInitializer_Factory implements Factory<RolloutInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<FlagsContainer> flagsContainerProvider;

  /**
   * Kept as a provider because newInstance takes a javax.inject.Provider rather than a
   * RemoteConfig value.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  public RolloutInitializer_Factory(Provider<Application> applicationProvider,
      Provider<FlagsContainer> flagsContainerProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.flagsContainerProvider = flagsContainerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolves application first, then flagsContainer and preferences, matching the constructor order.
   */
  @Override
  public RolloutInitializer get() {
    // remoteConfigProvider is passed as it is, without calling get(), so every RolloutInitializer
    // from this factory receives the same provider object.
    return newInstance(applicationProvider.get(), flagsContainerProvider.get(), remoteConfigProvider, preferencesProvider.get());
  }

  public static RolloutInitializer_Factory create(
      Provider<Application> applicationProvider,
      Provider<FlagsContainer> flagsContainerProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    return new RolloutInitializer_Factory(applicationProvider, flagsContainerProvider, remoteConfigProvider, preferencesProvider);
  }

  /**
   * Parameter order must match the RolloutInitializer constructor; callers outside Dagger must
   * supply the third argument as a provider, not a value.
   */
  public static RolloutInitializer newInstance(Application application,
      FlagsContainer flagsContainer, javax.inject.Provider<RemoteConfig> remoteConfig,
      PreferencesProxy preferences) {
    return new RolloutInitializer(application, flagsContainer, remoteConfig, preferences);
  }
}
