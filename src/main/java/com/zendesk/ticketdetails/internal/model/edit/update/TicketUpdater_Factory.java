/*
 * Supplies TicketUpdater instances backed by a SupportRepositoryProvider. Each get call resolves
 * the stored provider and passes the result to the TicketUpdater constructor through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketUpdater_Factory implements Factory<TicketUpdater> {
  /**
   * This field holds a Provider of SupportRepositoryProvider, so its get returns the repository
   * provider object that TicketUpdater receives, not a repository.
   */
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public TicketUpdater_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public TicketUpdater get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static TicketUpdater_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new TicketUpdater_Factory(supportRepositoryProvider);
  }

  public static TicketUpdater newInstance(SupportRepositoryProvider supportRepositoryProvider) {
    return new TicketUpdater(supportRepositoryProvider);
  }
}
