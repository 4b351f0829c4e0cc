/*
 * Supplies ChatToSupportAvailabilityResolver objects to Dagger from four providers: crash info,
 * the SmoochWrapper, the SmoochTokenFetcher and remote config. The providers stay unresolved until
 * get() pulls one value from each. get() hands them to newInstance in that fixed order, which
 * matches the resolver's constructor. The static create and newInstance methods are the two ways
 * in: one builds a factory around providers, the other builds a resolver from ready values.
 */
package com.zendesk.android.smooch;

import com.zendesk.android.util.CrashInfo;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatToSupportAvailabilityResolver_Factory implements Factory<ChatToSupportAvailabilityResolver> {
  private final Provider<CrashInfo> crashInfoProvider;

  private final Provider<SmoochWrapper> smoochWrapperProvider;

  private final Provider<SmoochTokenFetcher> smoochTokenFetcherProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ChatToSupportAvailabilityResolver_Factory(Provider<CrashInfo> crashInfoProvider,
      Provider<SmoochWrapper> smoochWrapperProvider,
      Provider<SmoochTokenFetcher> smoochTokenFetcherProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.crashInfoProvider = crashInfoProvider;
    this.smoochWrapperProvider = smoochWrapperProvider;
    this.smoochTokenFetcherProvider = smoochTokenFetcherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ChatToSupportAvailabilityResolver get() {
    // Java evaluates the four get() calls left to right. If one provider throws, no resolver is
    // built and the later providers are never asked.
    return newInstance(crashInfoProvider.get(), smoochWrapperProvider.get(), smoochTokenFetcherProvider.get(), remoteConfigProvider.get());
  }

  public static ChatToSupportAvailabilityResolver_Factory create(
      Provider<CrashInfo> crashInfoProvider, Provider<SmoochWrapper> smoochWrapperProvider,
      Provider<SmoochTokenFetcher> smoochTokenFetcherProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ChatToSupportAvailabilityResolver_Factory(crashInfoProvider, smoochWrapperProvider, smoochTokenFetcherProvider, remoteConfigProvider);
  }

  public static ChatToSupportAvailabilityResolver newInstance(CrashInfo crashInfo,
      SmoochWrapper smoochWrapper, SmoochTokenFetcher smoochTokenFetcher,
      RemoteConfig remoteConfig) {
    return new ChatToSupportAvailabilityResolver(crashInfo, smoochWrapper, smoochTokenFetcher, remoteConfig);
  }
}
