/*
 * Produces TicketCommentSettingsViewModel instances for Dagger through constructor injection. Each
 * get() call pulls one TicketSettingsRepository from the provider and passes it to the view
 * model's constructor. create wraps a provider in a new factory, while newInstance serves callers
 * that already hold a repository.
 */
package com.zendesk.android.settings.ticketsettings;

import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketCommentSettingsViewModel_Factory implements Factory<TicketCommentSettingsViewModel> {
  private final Provider<TicketSettingsRepository> repositoryProvider;

  public TicketCommentSettingsViewModel_Factory(
      Provider<TicketSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketCommentSettingsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TicketCommentSettingsViewModel_Factory create(
      Provider<TicketSettingsRepository> repositoryProvider) {
    return new TicketCommentSettingsViewModel_Factory(repositoryProvider);
  }

  public static TicketCommentSettingsViewModel newInstance(TicketSettingsRepository repository) {
    return new TicketCommentSettingsViewModel(repository);
  }
}
