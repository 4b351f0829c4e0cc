/*
 * Provides TicketFieldsPrerequisite to Dagger. It holds providers for the ticket provider, ticket
 * fields cache and preferences proxy. Each get() resolves all three and calls the package-private
 * constructor through newInstance, using the constructor's parameter order.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketFieldsPrerequisite_Factory implements Factory<TicketFieldsPrerequisite> {
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<TicketFieldsCache> ticketFieldsCacheProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  public TicketFieldsPrerequisite_Factory(Provider<TicketProvider> ticketProvider,
      Provider<TicketFieldsCache> ticketFieldsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    this.ticketProvider = ticketProvider;
    this.ticketFieldsCacheProvider = ticketFieldsCacheProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
  }

  @Override
  public TicketFieldsPrerequisite get() {
    // Every call builds a new TicketFieldsPrerequisite from fresh provider values, since this
    // class keeps no instance.
    return newInstance(ticketProvider.get(), ticketFieldsCacheProvider.get(), preferencesProxyProvider.get());
  }

  // create only stores the providers and resolves nothing. The dependencies are looked up only
  // when get() is called.
  public static TicketFieldsPrerequisite_Factory create(Provider<TicketProvider> ticketProvider,
      Provider<TicketFieldsCache> ticketFieldsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    return new TicketFieldsPrerequisite_Factory(ticketProvider, ticketFieldsCacheProvider, preferencesProxyProvider);
  }

  public static TicketFieldsPrerequisite newInstance(TicketProvider ticketProvider,
      TicketFieldsCache ticketFieldsCache, PreferencesProxy preferencesProxy) {
    return new TicketFieldsPrerequisite(ticketProvider, ticketFieldsCache, preferencesProxy);
  }
}
