/*
 * Builds SettingsAnalytics objects for Dagger from three providers: analytics, the ticket settings
 * repository and coroutine dispatchers. get resolves all three and passes them to newInstance,
 * which calls the constructor directly, so each get call returns a new SettingsAnalytics.
 */
package com.zendesk.android.settings.settings;

import com.zendesk.analytics.Analytics;
import com.zendesk.base.coroutines.CoroutineDispatchers;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsAnalytics_Factory implements Factory<SettingsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SettingsAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SettingsAnalytics get() {
    // The providers are resolved in constructor-argument order on each call; if one throws, no
    // instance is built.
    return newInstance(analyticsProvider.get(), ticketSettingsRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor that only stores the providers.
   */
  public static SettingsAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SettingsAnalytics_Factory(analyticsProvider, ticketSettingsRepositoryProvider, dispatchersProvider);
  }

  /**
   * Builds an instance straight from values already at hand, with no provider involved.
   */
  public static SettingsAnalytics newInstance(Analytics analytics,
      TicketSettingsRepository ticketSettingsRepository, CoroutineDispatchers dispatchers) {
    return new SettingsAnalytics(analytics, ticketSettingsRepository, dispatchers);
  }
}
