/*
 * A Dagger MembersInjector that fills the seven @Inject fields of MacrosPreviewActivity. The
 * constructor and create store one Provider for each field. injectMembers calls get on each
 * provider and passes the result to a matching static method, which assigns the field directly.
 * This works because the fields are package-private and this class is in the same package. The
 * static methods can also be called alone to set a single field.
 */
package com.zendesk.android.macros;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.api2.provider.TicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MacrosPreviewActivity_MembersInjector implements MembersInjector<MacrosPreviewActivity> {
  private final Provider<MacrosCache> macrosCacheProvider;

  private final Provider<UserCache> userCacheProvider;

  /**
   * Holds a Provider, although it lacks the Provider suffix that the other fields use.
   */
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<BrandsCache> brandsCacheProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  /**
   * Only stores the providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public MacrosPreviewActivity_MembersInjector(Provider<MacrosCache> macrosCacheProvider,
      Provider<UserCache> userCacheProvider, Provider<TicketProvider> ticketProvider,
      Provider<Analytics> analyticsProvider, Provider<TicketEditors> ticketEditorsProvider,
      Provider<BrandsCache> brandsCacheProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    this.macrosCacheProvider = macrosCacheProvider;
    this.userCacheProvider = userCacheProvider;
    this.ticketProvider = ticketProvider;
    this.analyticsProvider = analyticsProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.brandsCacheProvider = brandsCacheProvider;
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor; because all seven types
   * differ, a swapped argument fails to compile.
   */
  public static MembersInjector<MacrosPreviewActivity> create(
      Provider<MacrosCache> macrosCacheProvider, Provider<UserCache> userCacheProvider,
      Provider<TicketProvider> ticketProvider, Provider<Analytics> analyticsProvider,
      Provider<TicketEditors> ticketEditorsProvider, Provider<BrandsCache> brandsCacheProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider) {
    return new MacrosPreviewActivity_MembersInjector(macrosCacheProvider, userCacheProvider, ticketProvider, analyticsProvider, ticketEditorsProvider, brandsCacheProvider, ticketDetailsLauncherProvider);
  }

  @Override
  public void injectMembers(MacrosPreviewActivity instance) {
    // Each injection calls get() again, so each activity instance receives whatever the provider
    // returns at that moment; the seven assignments are independent of one another.
    injectMacrosCache(instance, macrosCacheProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectTicketProvider(instance, ticketProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTicketEditors(instance, ticketEditorsProvider.get());
    injectBrandsCache(instance, brandsCacheProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.zendesk.android.macros.MacrosPreviewActivity.macrosCache")
  public static void injectMacrosCache(MacrosPreviewActivity instance, MacrosCache macrosCache) {
    instance.macrosCache = macrosCache;
  }

  /**
   * Assigns the field that the preview adapter later receives in onCreate.
   */
  @InjectedFieldSignature("com.zendesk.android.macros.MacrosPreviewActivity.userCache")
  public static void injectUserCache(MacrosPreviewActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  /**
   * Assigns the provider that confirmMacro uses to apply a macro with attachments through the API.
   */
  @InjectedFieldSignature("com.zendesk.android.macros.MacrosPreviewActivity.ticketProvider")
  public static void injectTicketProvider(MacrosPreviewActivity instance,
      TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.macros.MacrosPreviewActivity.analytics")
  public static void injectAnalytics(MacrosPreviewActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns the registry from which onCreate gets the ticket editor by ticket id.
   */
  @InjectedFieldSignature("com.zendesk.android.macros.MacrosPreviewActivity.ticketEditors")
  public static void injectTicketEditors(MacrosPreviewActivity instance,
      TicketEditors ticketEditors) {
    instance.ticketEditors = ticketEditors;
  }

  @InjectedFieldSignature("com.zendesk.android.macros.MacrosPreviewActivity.brandsCache")
  public static void injectBrandsCache(MacrosPreviewActivity instance, BrandsCache brandsCache) {
    instance.brandsCache = brandsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.macros.MacrosPreviewActivity.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(MacrosPreviewActivity instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }
}
