/*
 * Gives Dagger a BrowserTypeRecogniser factory that holds a RemoteConfig provider. It resolves
 * RemoteConfig on each get and builds a new recogniser from it.
 */
package com.zendesk.ticketdetails.internal.webbrowser;

import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrowserTypeRecogniser_Factory implements Factory<BrowserTypeRecogniser> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public BrowserTypeRecogniser_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BrowserTypeRecogniser get() {
    // Nothing is cached, so every call yields a separate recogniser; sharing of the RemoteConfig
    // depends on its own binding.
    return newInstance(remoteConfigProvider.get());
  }

  public static BrowserTypeRecogniser_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new BrowserTypeRecogniser_Factory(remoteConfigProvider);
  }

  /**
   * Static entry point for callers that already hold a RemoteConfig.
   */
  public static BrowserTypeRecogniser newInstance(RemoteConfig remoteConfig) {
    return new BrowserTypeRecogniser(remoteConfig);
  }
}
