/*
 * Builds ViewsPrerequisite objects from four dependency providers. get resolves each provider when
 * called and passes the values to newInstance, which calls the package-private constructor. create
 * is a static shortcut for the public constructor. No object is kept, so each get call builds a
 * new ViewsPrerequisite with freshly resolved dependencies.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.prefs.ViewsStoreProxy;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.ViewsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewsPrerequisite_Factory implements Factory<ViewsPrerequisite> {
  /**
   * Despite its name, this holds a Provider of ViewsProvider, not a ViewsProvider itself.
   */
  private final Provider<ViewsProvider> viewsProvider;

  private final Provider<ViewsCache> viewsCacheProvider;

  private final Provider<ViewsStoreProxy> viewsStoreProxyProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  public ViewsPrerequisite_Factory(
      Provider<ViewsProvider> viewsProvider,
      Provider<ViewsCache> viewsCacheProvider,
      Provider<ViewsStoreProxy> viewsStoreProxyProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    this.viewsProvider = viewsProvider;
    this.viewsCacheProvider = viewsCacheProvider;
    this.viewsStoreProxyProvider = viewsStoreProxyProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
  }

  @Override
  public ViewsPrerequisite get() {
    // The argument order must match the ViewsPrerequisite constructor: provider, cache, store
    // proxy, preferences.
    return newInstance(viewsProvider.get(), viewsCacheProvider.get(), viewsStoreProxyProvider.get(), preferencesProxyProvider.get());
  }

  public static ViewsPrerequisite_Factory create(
      Provider<ViewsProvider> viewsProvider,
      Provider<ViewsCache> viewsCacheProvider,
      Provider<ViewsStoreProxy> viewsStoreProxyProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    return new ViewsPrerequisite_Factory(viewsProvider, viewsCacheProvider, viewsStoreProxyProvider, preferencesProxyProvider);
  }

  /**
   * All four parameters have different types, so a mismatch with the constructor fails to compile
   * instead of swapping values.
   */
  public static ViewsPrerequisite newInstance(ViewsProvider viewsProvider, ViewsCache viewsCache,
      ViewsStoreProxy viewsStoreProxy, PreferencesProxy preferencesProxy) {
    return new ViewsPrerequisite(viewsProvider, viewsCache, viewsStoreProxy, preferencesProxy);
  }
}
