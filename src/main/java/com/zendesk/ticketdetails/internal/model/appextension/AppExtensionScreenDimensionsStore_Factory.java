/*
 * Supplies AppExtensionScreenDimensionsStore objects. The store takes no constructor arguments, so
 * one factory, kept in InstanceHolder and built when first requested, serves every create call,
 * while get and newInstance each return a new store.
 */
package com.zendesk.ticketdetails.internal.model.appextension;

import dagger.internal.Factory;

public final class AppExtensionScreenDimensionsStore_Factory implements Factory<AppExtensionScreenDimensionsStore> {
  @Override
  public AppExtensionScreenDimensionsStore get() {
    return newInstance();
  }

  public static AppExtensionScreenDimensionsStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppExtensionScreenDimensionsStore newInstance() {
    return new AppExtensionScreenDimensionsStore();
  }

  private static final class InstanceHolder {
    static final AppExtensionScreenDimensionsStore_Factory INSTANCE = new AppExtensionScreenDimensionsStore_Factory();
  }
}
