/*
 * Supplies RemoveTicketHandler objects to Dagger: get() reads the repository from its one provider
 * and passes it to the RemoveTicketHandler constructor through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveTicketHandler_Factory implements Factory<RemoveTicketHandler> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public RemoveTicketHandler_Factory(Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveTicketHandler get() {
    // The repository is fetched at call time rather than when the factory is created, and each
    // call returns a new RemoveTicketHandler.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveTicketHandler_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new RemoveTicketHandler_Factory(repositoryProvider);
  }

  public static RemoveTicketHandler newInstance(SupportRepositoryProvider repository) {
    return new RemoveTicketHandler(repository);
  }
}
