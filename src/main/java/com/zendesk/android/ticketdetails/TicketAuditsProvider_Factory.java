/*
 * Dagger factory that builds TicketAuditsProvider from a TicketProvider and a SchedulerProvider,
 * each drawn from its own provider.
 */
package com.zendesk.android.ticketdetails;

import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketAuditsProvider_Factory implements Factory<TicketAuditsProvider> {
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketAuditsProvider_Factory(Provider<TicketProvider> ticketProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.ticketProvider = ticketProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Nothing is cached: every call draws fresh values from both providers and constructs a new
   * TicketAuditsProvider.
   */
  @Override
  public TicketAuditsProvider get() {
    return newInstance(ticketProvider.get(), schedulerProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the two providers given.
   */
  public static TicketAuditsProvider_Factory create(Provider<TicketProvider> ticketProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TicketAuditsProvider_Factory(ticketProvider, schedulerProvider);
  }

  /**
   * Builds the instance directly from ready values, without going through providers.
   */
  public static TicketAuditsProvider newInstance(TicketProvider ticketProvider,
      SchedulerProvider schedulerProvider) {
    return new TicketAuditsProvider(ticketProvider, schedulerProvider);
  }
}
