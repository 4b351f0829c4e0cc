/*
 * Fills the router, navigator and themeSettingsStore fields of an existing TicketDetailsActivity
 * from three providers. create() stores the providers in a new injector. injectMembers() then asks
 * each provider for a value and hands it to a static setter, which assigns the field directly, so
 * those fields must be reachable from this package. Each static setter can also be called on its
 * own to set a single field.
 */
package com.zendesk.ticketdetails.internal;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.navigation.Navigator;
import com.zendesk.android.navigation.Router;
import com.zendesk.base.settings.ThemeSettingsStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketDetailsActivity_MembersInjector implements MembersInjector<TicketDetailsActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ThemeSettingsStore> themeSettingsStoreProvider;

  public TicketDetailsActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ThemeSettingsStore> themeSettingsStoreProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.themeSettingsStoreProvider = themeSettingsStoreProvider;
  }

  public static MembersInjector<TicketDetailsActivity> create(Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ThemeSettingsStore> themeSettingsStoreProvider) {
    return new TicketDetailsActivity_MembersInjector(routerProvider, navigatorProvider, themeSettingsStoreProvider);
  }

  /**
   * Fields are set in the order router, navigator, theme settings store; if a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(TicketDetailsActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectThemeSettingsStore(instance, themeSettingsStoreProvider.get());
  }

  /**
   * Assigns the value as given, including null; the annotation records the full name of the target
   * field.
   */
  @InjectedFieldSignature("com.zendesk.ticketdetails.internal.TicketDetailsActivity.router")
  public static void injectRouter(TicketDetailsActivity instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.zendesk.ticketdetails.internal.TicketDetailsActivity.navigator")
  public static void injectNavigator(TicketDetailsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.zendesk.ticketdetails.internal.TicketDetailsActivity.themeSettingsStore")
  public static void injectThemeSettingsStore(TicketDetailsActivity instance,
      ThemeSettingsStore themeSettingsStore) {
    instance.themeSettingsStore = themeSettingsStore;
  }
}
