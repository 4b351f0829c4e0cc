/*
 * Supplies new AppExtensionTicketStore objects. create returns one shared, lazily built factory,
 * and its get does no caching, so two get calls give two distinct stores.
 */
package com.zendesk.ticketdetails.internal.model.appextension;

import dagger.internal.Factory;

public final class AppExtensionTicketStore_Factory implements Factory<AppExtensionTicketStore> {
  @Override
  public AppExtensionTicketStore get() {
    return newInstance();
  }

  public static AppExtensionTicketStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppExtensionTicketStore newInstance() {
    return new AppExtensionTicketStore();
  }

  private static final class InstanceHolder {
    static final AppExtensionTicketStore_Factory INSTANCE = new AppExtensionTicketStore_Factory();
  }
}
