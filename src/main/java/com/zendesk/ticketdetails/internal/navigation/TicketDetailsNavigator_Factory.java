/*
 * Gives Dagger a TicketDetailsNavigator factory that wraps a Router provider and builds a new
 * navigator around the resolved Router on every get.
 */
package com.zendesk.ticketdetails.internal.navigation;

import com.zendesk.android.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketDetailsNavigator_Factory implements Factory<TicketDetailsNavigator> {
  private final Provider<Router> routerProvider;

  public TicketDetailsNavigator_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public TicketDetailsNavigator get() {
    // No caching at this level, so any sharing of the navigator depends on the scope of the
    // binding that uses this factory.
    return newInstance(routerProvider.get());
  }

  public static TicketDetailsNavigator_Factory create(Provider<Router> routerProvider) {
    return new TicketDetailsNavigator_Factory(routerProvider);
  }

  public static TicketDetailsNavigator newInstance(Router router) {
    return new TicketDetailsNavigator(router);
  }
}
