/*
 * Fills the seven @Inject fields of ViewConfigActivity from Dagger Providers. create and the
 * constructor only store the providers. injectMembers calls get on each provider once per
 * injection and hands the value to a static helper that assigns one field. The helpers write the
 * activity's package-private fields directly, which works because both classes share a package.
 * Whether two injections receive the same instance depends on each provider's scope, not on this
 * class.
 */
package com.zendesk.android.viewconfig;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.prefs.ViewsStoreProxy;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.viewcount.ViewCounter;
import com.zendesk.api2.provider.ViewsProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ViewConfigActivity_MembersInjector implements MembersInjector<ViewConfigActivity> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ViewsProvider> viewsProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ViewCounter> viewCounterProvider;

  private final Provider<ViewsCache> viewsCacheProvider;

  private final Provider<ViewsStoreProxy> viewsStoreProxyProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Parameter order must match both create and the field list, since every argument is a Provider
   * of a distinct type only by generics.
   */
  public ViewConfigActivity_MembersInjector(Provider<ViewsProvider> viewsProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ViewCounter> viewCounterProvider,
      Provider<ViewsCache> viewsCacheProvider,
      Provider<ViewsStoreProxy> viewsStoreProxyProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewsProvider = viewsProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.viewCounterProvider = viewCounterProvider;
    this.viewsCacheProvider = viewsCacheProvider;
    this.viewsStoreProxyProvider = viewsStoreProxyProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that just forwards to the constructor.
   */
  public static MembersInjector<ViewConfigActivity> create(
      Provider<ViewsProvider> viewsProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ViewCounter> viewCounterProvider,
      Provider<ViewsCache> viewsCacheProvider,
      Provider<ViewsStoreProxy> viewsStoreProxyProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ViewConfigActivity_MembersInjector(viewsProvider, preferencesProvider, resourcesProvider, viewCounterProvider, viewsCacheProvider, viewsStoreProxyProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ViewConfigActivity instance) {
    // Fields are resolved in declaration order. Each get happens at injection time, so a failing
    // binding surfaces here, before the activity uses the field.
    injectViewsProvider(instance, viewsProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
    injectViewCounter(instance, viewCounterProvider.get());
    injectViewsCache(instance, viewsCacheProvider.get());
    injectViewsStoreProxy(instance, viewsStoreProxyProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes.
   */
  @InjectedFieldSignature("com.zendesk.android.viewconfig.ViewConfigActivity.viewsProvider")
  public static void injectViewsProvider(ViewConfigActivity instance,
      ViewsProvider viewsProvider) {
    // Plain assignment, with no null check, so whatever the provider returns is stored as is.
    instance.viewsProvider = viewsProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.viewconfig.ViewConfigActivity.preferencesProvider")
  public static void injectPreferencesProvider(ViewConfigActivity instance,
      PreferencesProxy preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.viewconfig.ViewConfigActivity.resourcesProvider")
  public static void injectResourcesProvider(ViewConfigActivity instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.viewconfig.ViewConfigActivity.viewCounter")
  public static void injectViewCounter(ViewConfigActivity instance, ViewCounter viewCounter) {
    instance.viewCounter = viewCounter;
  }

  @InjectedFieldSignature("com.zendesk.android.viewconfig.ViewConfigActivity.viewsCache")
  public static void injectViewsCache(ViewConfigActivity instance, ViewsCache viewsCache) {
    instance.viewsCache = viewsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.viewconfig.ViewConfigActivity.viewsStoreProxy")
  public static void injectViewsStoreProxy(ViewConfigActivity instance,
      ViewsStoreProxy viewsStoreProxy) {
    instance.viewsStoreProxy = viewsStoreProxy;
  }

  @InjectedFieldSignature("com.zendesk.android.viewconfig.ViewConfigActivity.schedulerProvider")
  public static void injectSchedulerProvider(ViewConfigActivity instance,
      SchedulerProvider schedulerProvider) {
    // Set like the others even though the activity does not hand it to the presenter.
    instance.schedulerProvider = schedulerProvider;
  }
}
