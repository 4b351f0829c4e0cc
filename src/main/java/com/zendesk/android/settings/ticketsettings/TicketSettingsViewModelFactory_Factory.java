/*
 * Builds a TicketSettingsViewModelFactory that receives the view model provider itself rather than
 * an already resolved view model.
 */
package com.zendesk.android.settings.ticketsettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketSettingsViewModelFactory_Factory implements Factory<TicketSettingsViewModelFactory> {
  private final Provider<TicketSettingsViewModel> providerProvider;

  public TicketSettingsViewModelFactory_Factory(Provider<TicketSettingsViewModel> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TicketSettingsViewModelFactory get() {
    // The provider is passed through unresolved, so no TicketSettingsViewModel is created here;
    // dagger.internal.Provider fits the javax.inject.Provider parameter because it extends that
    // interface.
    return newInstance(providerProvider);
  }

  public static TicketSettingsViewModelFactory_Factory create(
      Provider<TicketSettingsViewModel> providerProvider) {
    return new TicketSettingsViewModelFactory_Factory(providerProvider);
  }

  public static TicketSettingsViewModelFactory newInstance(
      javax.inject.Provider<TicketSettingsViewModel> provider) {
    return new TicketSettingsViewModelFactory(provider);
  }
}
