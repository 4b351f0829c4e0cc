/*
 * Supplies BrandsPrerequisite instances through Dagger's Factory interface. It keeps a Provider
 * for the ticket provider, the brands cache and the preferences proxy.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandsPrerequisite_Factory implements Factory<BrandsPrerequisite> {
  /**
   * Holds the Provider of a TicketProvider, not a TicketProvider itself; get() calls it to obtain
   * one.
   */
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<BrandsCache> brandsCacheProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  public BrandsPrerequisite_Factory(Provider<TicketProvider> ticketProvider,
      Provider<BrandsCache> brandsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    this.ticketProvider = ticketProvider;
    this.brandsCacheProvider = brandsCacheProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
  }

  @Override
  public BrandsPrerequisite get() {
    // Dependencies are drawn fresh from each provider on every call and passed in constructor
    // order: ticket provider, cache, preferences.
    return newInstance(ticketProvider.get(), brandsCacheProvider.get(), preferencesProxyProvider.get());
  }

  public static BrandsPrerequisite_Factory create(Provider<TicketProvider> ticketProvider,
      Provider<BrandsCache> brandsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    return new BrandsPrerequisite_Factory(ticketProvider, brandsCacheProvider, preferencesProxyProvider);
  }

  /**
   * Constructs directly from ready dependencies; get() goes through here too.
   */
  public static BrandsPrerequisite newInstance(TicketProvider ticketProvider,
      BrandsCache brandsCache, PreferencesProxy preferencesProxy) {
    return new BrandsPrerequisite(ticketProvider, brandsCache, preferencesProxy);
  }
}
