/*
 * Injection factory that combines a ticket provider, a macros cache and a preferences proxy into a
 * new MacrosPrerequisite on each request. Fields and parameters name the cache first, but the
 * prerequisite's constructor wants the ticket provider first, so get() and the static method swap
 * those two when passing them on. The static method serves callers that already hold the values.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the macros Prerequisite (MacrosPrerequisite) from a MacrosCache, the TicketProvider and
 * stored preferences.
 */
public final class PrerequisiteModule_MacrosPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  /**
   * Kept as a provider and not called here, so the macros cache is not obtained until get() runs.
   */
  private final Provider<MacrosCache> cacheProvider;

  private final Provider<TicketProvider> ticketProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  public PrerequisiteModule_MacrosPrerequisite$app_playStoreReleaseFactory(
      PrerequisiteModule module,
      Provider<MacrosCache> cacheProvider,
      Provider<TicketProvider> ticketProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.ticketProvider = ticketProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Prerequisite get() {
    // All three providers are read on each get(), in the constructor's argument order.
    return Preconditions.checkNotNull(
        new MacrosPrerequisite(ticketProvider.get(), cacheProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to the constructor.
   */
  public static PrerequisiteModule_MacrosPrerequisite$app_playStoreReleaseFactory create(
      PrerequisiteModule module,
      Provider<MacrosCache> cacheProvider,
      Provider<TicketProvider> ticketProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    return new PrerequisiteModule_MacrosPrerequisite$app_playStoreReleaseFactory(
        module, cacheProvider, ticketProvider, preferencesProvider);
  }

  /**
   * Passes ticket provider, cache and preferences in constructor order, whatever the parameter
   * order. The types differ, so a swapped pair would be a compile error.
   */
  public static Prerequisite macrosPrerequisite$app_playStoreRelease(
      PrerequisiteModule instance,
      MacrosCache cache,
      TicketProvider ticketProvider,
      PreferencesProxy preferencesProxy) {
    return Preconditions.checkNotNull(
        new MacrosPrerequisite(ticketProvider, cache, preferencesProxy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
