/*
 * Assigns the repository field of a TicketSettingsViewModel, drawing one TicketSettingsRepository
 * from the provider on each injectMembers call. The static injectRepository is also called by
 * TicketSettingsViewModel_Factory right after it constructs the view model.
 */
package com.zendesk.android.settings.ticketsettings;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketSettingsViewModel_MembersInjector implements MembersInjector<TicketSettingsViewModel> {
  private final Provider<TicketSettingsRepository> repositoryProvider;

  public TicketSettingsViewModel_MembersInjector(
      Provider<TicketSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TicketSettingsViewModel> create(
      Provider<TicketSettingsRepository> repositoryProvider) {
    return new TicketSettingsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TicketSettingsViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.settings.ticketsettings.TicketSettingsViewModel.repository")
  public static void injectRepository(TicketSettingsViewModel instance,
      TicketSettingsRepository repository) {
    // The field is written directly, so it must be reachable from this package; a second injection
    // replaces the earlier repository.
    instance.repository = repository;
  }
}
