/*
 * Builds a ViewsPrerequisite for the dependency graph from four dependencies: a views provider, a
 * views cache, a views store proxy and a preferences proxy. create stores the module and the four
 * Providers without resolving them. get() resolves each one on every call and passes them to the
 * static helper, which constructs the prerequisite and checks it for null. Unlike the ticket forms
 * and Twitter factories, the order is the same at every step, so the constructor call needs no
 * reordering.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.prefs.ViewsStoreProxy;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.ViewsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrerequisiteModule_ViewsPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  private final Provider<ViewsProvider> viewsProvider;

  private final Provider<ViewsCache> viewsCacheProvider;

  /**
   * This is the only factory here that also wires a ViewsStoreProxy, alongside the general
   * preferences proxy.
   */
  private final Provider<ViewsStoreProxy> viewsStoreProxyProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  public PrerequisiteModule_ViewsPrerequisite$app_playStoreReleaseFactory(
      PrerequisiteModule module, Provider<ViewsProvider> viewsProvider,
      Provider<ViewsCache> viewsCacheProvider, Provider<ViewsStoreProxy> viewsStoreProxyProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    this.module = module;
    this.viewsProvider = viewsProvider;
    this.viewsCacheProvider = viewsCacheProvider;
    this.viewsStoreProxyProvider = viewsStoreProxyProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Prerequisite get() {
    // Argument order follows the constructor: views provider, views cache, views store proxy,
    // preferences. Every get() resolves all four again.
    return viewsPrerequisite$app_playStoreRelease(module, viewsProvider.get(), viewsCacheProvider.get(), viewsStoreProxyProvider.get(), preferencesProvider.get());
  }

  public static PrerequisiteModule_ViewsPrerequisite$app_playStoreReleaseFactory create(
      PrerequisiteModule module, Provider<ViewsProvider> viewsProvider,
      Provider<ViewsCache> viewsCacheProvider, Provider<ViewsStoreProxy> viewsStoreProxyProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    return new PrerequisiteModule_ViewsPrerequisite$app_playStoreReleaseFactory(module, viewsProvider, viewsCacheProvider, viewsStoreProxyProvider, preferencesProvider);
  }

  public static Prerequisite viewsPrerequisite$app_playStoreRelease(PrerequisiteModule instance,
      ViewsProvider viewsProvider, ViewsCache viewsCache, ViewsStoreProxy viewsStoreProxy,
      PreferencesProxy preferencesProxy) {
    // checkNotNull passes the new ViewsPrerequisite through unchanged, since new never yields
    // null.
    return Preconditions.checkNotNull(new ViewsPrerequisite(viewsProvider, viewsCache, viewsStoreProxy, preferencesProxy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
