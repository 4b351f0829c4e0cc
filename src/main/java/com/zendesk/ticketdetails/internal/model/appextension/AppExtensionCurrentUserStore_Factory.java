/*
 * Supplies new AppExtensionCurrentUserStore objects with no dependencies. create always returns
 * the same factory, kept in a holder class that the JVM initializes on first access, while get
 * builds a fresh store on each call.
 */
package com.zendesk.ticketdetails.internal.model.appextension;

import dagger.internal.Factory;

public final class AppExtensionCurrentUserStore_Factory implements Factory<AppExtensionCurrentUserStore> {
  @Override
  public AppExtensionCurrentUserStore get() {
    return newInstance();
  }

  public static AppExtensionCurrentUserStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppExtensionCurrentUserStore newInstance() {
    return new AppExtensionCurrentUserStore();
  }

  private static final class InstanceHolder {
    static final AppExtensionCurrentUserStore_Factory INSTANCE = new AppExtensionCurrentUserStore_Factory();
  }
}
