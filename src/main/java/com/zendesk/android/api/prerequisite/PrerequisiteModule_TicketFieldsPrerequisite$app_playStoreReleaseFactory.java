/*
 * Builds a TicketFieldsPrerequisite for the dependency graph from a ticket provider, a ticket
 * fields cache and a preferences proxy. The static create method only stores the module and the
 * three Providers in a factory. Each get() then pulls current instances from those Providers and
 * passes them to the static helper, which constructs the prerequisite and checks it for null.
 * Because construction sits in the static helper, callers that already hold the three dependencies
 * can build the same object directly.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrerequisiteModule_TicketFieldsPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  /**
   * Despite the name, this holds the TicketProvider binding, and its value goes first to the
   * constructor.
   */
  private final Provider<TicketProvider> providerProvider;

  private final Provider<TicketFieldsCache> cacheProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  public PrerequisiteModule_TicketFieldsPrerequisite$app_playStoreReleaseFactory(
      PrerequisiteModule module, Provider<TicketProvider> providerProvider,
      Provider<TicketFieldsCache> cacheProvider, Provider<PreferencesProxy> preferencesProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Prerequisite get() {
    // The constructor takes the provider, then the cache, then preferences. Every get() resolves
    // all three again.
    return ticketFieldsPrerequisite$app_playStoreRelease(module, providerProvider.get(), cacheProvider.get(), preferencesProvider.get());
  }

  public static PrerequisiteModule_TicketFieldsPrerequisite$app_playStoreReleaseFactory create(
      PrerequisiteModule module, Provider<TicketProvider> providerProvider,
      Provider<TicketFieldsCache> cacheProvider, Provider<PreferencesProxy> preferencesProvider) {
    return new PrerequisiteModule_TicketFieldsPrerequisite$app_playStoreReleaseFactory(module, providerProvider, cacheProvider, preferencesProvider);
  }

  public static Prerequisite ticketFieldsPrerequisite$app_playStoreRelease(PrerequisiteModule instance,
      TicketProvider provider, TicketFieldsCache cache, PreferencesProxy preferencesProxy) {
    // The constructor receives the three dependencies in the helper's own parameter order, and
    // checkNotNull passes the new object through, since new never yields null.
    return Preconditions.checkNotNull(new TicketFieldsPrerequisite(provider, cache, preferencesProxy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
