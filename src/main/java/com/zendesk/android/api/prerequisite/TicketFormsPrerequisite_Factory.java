/*
 * Builds TicketFormsPrerequisite objects from three dependency providers. get resolves each
 * provider and hands the values, in constructor order, to newInstance, which calls the
 * package-private constructor from the same package. create is a static shortcut for the public
 * constructor. No object is kept, so each get call builds a new one.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketFormsPrerequisite_Factory implements Factory<TicketFormsPrerequisite> {
  /**
   * Despite its name, this holds a Provider of TicketProvider, which is resolved again on every
   * get call.
   */
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<TicketFormsCache> ticketFormsCacheProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  public TicketFormsPrerequisite_Factory(
      Provider<TicketProvider> ticketProvider,
      Provider<TicketFormsCache> ticketFormsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    this.ticketProvider = ticketProvider;
    this.ticketFormsCacheProvider = ticketFormsCacheProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
  }

  @Override
  public TicketFormsPrerequisite get() {
    return newInstance(ticketProvider.get(), ticketFormsCacheProvider.get(), preferencesProxyProvider.get());
  }

  public static TicketFormsPrerequisite_Factory create(
      Provider<TicketProvider> ticketProvider,
      Provider<TicketFormsCache> ticketFormsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    return new TicketFormsPrerequisite_Factory(ticketProvider, ticketFormsCacheProvider, preferencesProxyProvider);
  }

  public static TicketFormsPrerequisite newInstance(TicketProvider ticketProvider,
      TicketFormsCache ticketFormsCache, PreferencesProxy preferencesProxy) {
    return new TicketFormsPrerequisite(ticketProvider, ticketFormsCache, preferencesProxy);
  }
}
