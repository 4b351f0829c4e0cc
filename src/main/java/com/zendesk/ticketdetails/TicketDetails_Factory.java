/*
 * Supplies TicketDetails instances for Dagger. Every get() call fetches a CrashlyticsLogger from
 * the held provider and passes it through newInstance to the constructor.
 */
package com.zendesk.ticketdetails;

import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketDetails_Factory implements Factory<TicketDetails> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public TicketDetails_Factory(Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public TicketDetails get() {
    return newInstance(crashlyticsLoggerProvider.get());
  }

  public static TicketDetails_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new TicketDetails_Factory(crashlyticsLoggerProvider);
  }

  /**
   * Lets callers build a TicketDetails directly from a logger they already have, skipping the
   * provider.
   */
  public static TicketDetails newInstance(CrashlyticsLogger crashlyticsLogger) {
    return new TicketDetails(crashlyticsLogger);
  }
}
