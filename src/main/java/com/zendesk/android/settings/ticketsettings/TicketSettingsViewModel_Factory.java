/*
 * Creates a TicketSettingsViewModel through its no-argument constructor and then fills its
 * repository field, so get() returns a view model that is already injected.
 */
package com.zendesk.android.settings.ticketsettings;

import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketSettingsViewModel_Factory implements Factory<TicketSettingsViewModel> {
  private final Provider<TicketSettingsRepository> repositoryProvider;

  public TicketSettingsViewModel_Factory(Provider<TicketSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketSettingsViewModel get() {
    // The view model has no constructor dependencies; its repository is assigned only on the next
    // line, so code that runs during construction cannot rely on it.
    TicketSettingsViewModel instance = newInstance();
    TicketSettingsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static TicketSettingsViewModel_Factory create(
      Provider<TicketSettingsRepository> repositoryProvider) {
    return new TicketSettingsViewModel_Factory(repositoryProvider);
  }

  public static TicketSettingsViewModel newInstance() {
    return new TicketSettingsViewModel();
  }
}
