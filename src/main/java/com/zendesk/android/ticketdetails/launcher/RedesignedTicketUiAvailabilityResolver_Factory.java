/*
 * Builds RedesignedTicketUiAvailabilityResolver objects for Dagger from three dependencies: a
 * TicketSettingsRepository, a RemoteConfig and a PreferencesProxy. The constructor only keeps the
 * three providers. get() asks each provider for a value and passes the values to newInstance in a
 * fixed order, which must match the resolver's constructor. The static create and newInstance
 * methods let the dependency graph get either the factory or a ready resolver without holding a
 * factory instance.
 */
package com.zendesk.android.ticketdetails.launcher;

import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedesignedTicketUiAvailabilityResolver_Factory implements Factory<RedesignedTicketUiAvailabilityResolver> {
  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  public RedesignedTicketUiAvailabilityResolver_Factory(
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<PreferencesProxy> preferencesProvider) {
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RedesignedTicketUiAvailabilityResolver get() {
    // Each call reads all three providers and builds a new resolver; nothing is cached here, so
    // any sharing of instances depends on how the providers themselves are bound.
    return newInstance(ticketSettingsRepositoryProvider.get(), remoteConfigProvider.get(), preferencesProvider.get());
  }

  public static RedesignedTicketUiAvailabilityResolver_Factory create(
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<PreferencesProxy> preferencesProvider) {
    return new RedesignedTicketUiAvailabilityResolver_Factory(ticketSettingsRepositoryProvider, remoteConfigProvider, preferencesProvider);
  }

  public static RedesignedTicketUiAvailabilityResolver newInstance(
      TicketSettingsRepository ticketSettingsRepository, RemoteConfig remoteConfig,
      PreferencesProxy preferences) {
    return new RedesignedTicketUiAvailabilityResolver(ticketSettingsRepository, remoteConfig, preferences);
  }
}
