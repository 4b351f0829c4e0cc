/*
 * Builds a TicketFormsPrerequisite for the dependency graph from a ticket forms cache, a ticket
 * provider and a preferences proxy. create stores the module and the three Providers. Each get()
 * resolves them again and hands them to the static helper, which constructs the prerequisite and
 * checks it for null.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrerequisiteModule_TicketFormsPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  /**
   * The cache Provider comes first in this factory's constructor, in create and in the helper,
   * ahead of the ticket provider.
   */
  private final Provider<TicketFormsCache> cacheProvider;

  private final Provider<TicketProvider> providerProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  public PrerequisiteModule_TicketFormsPrerequisite$app_playStoreReleaseFactory(
      PrerequisiteModule module, Provider<TicketFormsCache> cacheProvider,
      Provider<TicketProvider> providerProvider, Provider<PreferencesProxy> preferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.providerProvider = providerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Prerequisite get() {
    return ticketFormsPrerequisite$app_playStoreRelease(module, cacheProvider.get(), providerProvider.get(), preferencesProvider.get());
  }

  public static PrerequisiteModule_TicketFormsPrerequisite$app_playStoreReleaseFactory create(
      PrerequisiteModule module, Provider<TicketFormsCache> cacheProvider,
      Provider<TicketProvider> providerProvider, Provider<PreferencesProxy> preferencesProvider) {
    return new PrerequisiteModule_TicketFormsPrerequisite$app_playStoreReleaseFactory(module, cacheProvider, providerProvider, preferencesProvider);
  }

  public static Prerequisite ticketFormsPrerequisite$app_playStoreRelease(PrerequisiteModule instance,
      TicketFormsCache cache, TicketProvider provider, PreferencesProxy preferencesProxy) {
    // Here the order flips: the helper takes the cache and then the provider, but
    // TicketFormsPrerequisite takes the provider and then the cache, so the two are reordered at
    // this call.
    return Preconditions.checkNotNull(new TicketFormsPrerequisite(provider, cache, preferencesProxy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
