/*
 * Supplies MacrosNavigator instances to Dagger: each get call pulls a Router from the stored
 * provider and passes it through newInstance to the MacrosNavigator constructor.
 */
package com.zendesk.ticketdetails.internal.macros;

import com.zendesk.android.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MacrosNavigator_Factory implements Factory<MacrosNavigator> {
  private final Provider<Router> routerProvider;

  public MacrosNavigator_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MacrosNavigator get() {
    // The Router is resolved on every call, so the Router binding's own scope decides whether
    // navigators share one.
    return newInstance(routerProvider.get());
  }

  public static MacrosNavigator_Factory create(Provider<Router> routerProvider) {
    return new MacrosNavigator_Factory(routerProvider);
  }

  public static MacrosNavigator newInstance(Router router) {
    return new MacrosNavigator(router);
  }
}
