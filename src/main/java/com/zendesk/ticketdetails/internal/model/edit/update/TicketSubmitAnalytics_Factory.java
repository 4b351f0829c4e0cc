/*
 * Supplies TicketSubmitAnalytics instances to Dagger. Each get call resolves the stored Analytics
 * provider and wraps the result in a new TicketSubmitAnalytics through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import com.zendesk.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketSubmitAnalytics_Factory implements Factory<TicketSubmitAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TicketSubmitAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TicketSubmitAnalytics get() {
    // A new wrapper is created per call. The Analytics object inside is whatever the provider's
    // binding returns, possibly a shared one.
    return newInstance(analyticsProvider.get());
  }

  public static TicketSubmitAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TicketSubmitAnalytics_Factory(analyticsProvider);
  }

  public static TicketSubmitAnalytics newInstance(Analytics analytics) {
    return new TicketSubmitAnalytics(analytics);
  }
}
