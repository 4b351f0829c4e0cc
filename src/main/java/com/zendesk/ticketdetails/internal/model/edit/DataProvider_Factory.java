/*
 * Supplies DataProvider instances from an EditTicketDataProvider source, a CrashlyticsLogger and a
 * TicketDetailsPerformance object. The logger and performance object are resolved inside get().
 * The EditTicketDataProvider source is passed on as a provider, not as a resolved value.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.ticketdetails.internal.perf.TicketDetailsPerformance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataProvider_Factory implements Factory<DataProvider> {
  private final Provider<EditTicketDataProvider> editProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<TicketDetailsPerformance> ticketDetailsPerformanceProvider;

  public DataProvider_Factory(Provider<EditTicketDataProvider> editProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<TicketDetailsPerformance> ticketDetailsPerformanceProvider) {
    this.editProvider = editProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.ticketDetailsPerformanceProvider = ticketDetailsPerformanceProvider;
  }

  @Override
  public DataProvider get() {
    // editProvider is passed without calling get(), so building a DataProvider does not construct
    // an EditTicketDataProvider. DataProvider decides when, and how often, to ask for one.
    return newInstance(editProvider, crashlyticsLoggerProvider.get(), ticketDetailsPerformanceProvider.get());
  }

  public static DataProvider_Factory create(Provider<EditTicketDataProvider> editProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<TicketDetailsPerformance> ticketDetailsPerformanceProvider) {
    return new DataProvider_Factory(editProvider, crashlyticsLoggerProvider, ticketDetailsPerformanceProvider);
  }

  /**
   * Takes a javax.inject.Provider rather than the dagger.internal type the field uses. The stored
   * editProvider is accepted here, so it is a javax.inject.Provider as well.
   */
  public static DataProvider newInstance(javax.inject.Provider<EditTicketDataProvider> editProvider,
      CrashlyticsLogger crashlyticsLogger, TicketDetailsPerformance ticketDetailsPerformance) {
    return new DataProvider(editProvider, crashlyticsLogger, ticketDetailsPerformance);
  }
}
