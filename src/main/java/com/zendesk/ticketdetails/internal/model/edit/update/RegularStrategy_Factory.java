/*
 * Supplies RegularStrategy instances whose only dependency is a TicketUpdater. Each get call
 * resolves the TicketUpdater provider and passes the result to newInstance, which calls the
 * RegularStrategy constructor. TicketSubmitter_Factory in this package takes RegularStrategy
 * through a provider of this type.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegularStrategy_Factory implements Factory<RegularStrategy> {
  private final Provider<TicketUpdater> ticketUpdaterProvider;

  public RegularStrategy_Factory(Provider<TicketUpdater> ticketUpdaterProvider) {
    this.ticketUpdaterProvider = ticketUpdaterProvider;
  }

  @Override
  public RegularStrategy get() {
    return newInstance(ticketUpdaterProvider.get());
  }

  public static RegularStrategy_Factory create(
      Provider<TicketUpdater> ticketUpdaterProvider) {
    return new RegularStrategy_Factory(ticketUpdaterProvider);
  }

  public static RegularStrategy newInstance(TicketUpdater ticketUpdater) {
    return new RegularStrategy(ticketUpdater);
  }
}
