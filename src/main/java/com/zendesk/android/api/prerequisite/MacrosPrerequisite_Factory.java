/*
 * Supplies MacrosPrerequisite objects to Dagger. It keeps providers for the ticket provider,
 * macros cache and preferences proxy, and get() reads all three and hands them to the constructor
 * through newInstance.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MacrosPrerequisite_Factory implements Factory<MacrosPrerequisite> {
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<MacrosCache> macrosCacheProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  public MacrosPrerequisite_Factory(Provider<TicketProvider> ticketProvider,
      Provider<MacrosCache> macrosCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    this.ticketProvider = ticketProvider;
    this.macrosCacheProvider = macrosCacheProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
  }

  @Override
  public MacrosPrerequisite get() {
    // The argument order matches MacrosPrerequisite's constructor: ticket provider, then cache,
    // then preferences. Each call builds a new object, since this factory holds none.
    return newInstance(ticketProvider.get(), macrosCacheProvider.get(), preferencesProxyProvider.get());
  }

  public static MacrosPrerequisite_Factory create(Provider<TicketProvider> ticketProvider,
      Provider<MacrosCache> macrosCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    return new MacrosPrerequisite_Factory(ticketProvider, macrosCacheProvider, preferencesProxyProvider);
  }

  // MacrosPrerequisite's constructor is package-private, so this static method is the way for code
  // outside the class, but in this package, to build one from dependencies it already holds.
  public static MacrosPrerequisite newInstance(TicketProvider ticketProvider,
      MacrosCache macrosCache, PreferencesProxy preferencesProxy) {
    return new MacrosPrerequisite(ticketProvider, macrosCache, preferencesProxy);
  }
}
