/*
 * Builds TicketProvider objects from a SupportRepositoryProvider and a RemoteConfig. The factory
 * holds a Provider for each; get() resolves the repository provider first, then the remote config,
 * and passes both to newInstance(), which calls the two-argument constructor. No value is cached,
 * so each get() returns a new TicketProvider.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketProvider_Factory implements Factory<TicketProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public TicketProvider_Factory(Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TicketProvider get() {
    return newInstance(supportRepositoryProvider.get(), remoteConfigProvider.get());
  }

  public static TicketProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new TicketProvider_Factory(supportRepositoryProvider, remoteConfigProvider);
  }

  /**
   * Arguments follow the constructor's order, repository provider then remote config; because the
   * two types differ, swapping them fails to compile.
   */
  public static TicketProvider newInstance(SupportRepositoryProvider supportRepositoryProvider,
      RemoteConfig remoteConfig) {
    return new TicketProvider(supportRepositoryProvider, remoteConfig);
  }
}
