/*
 * Creates AppExtensionInstallationStore objects through the single factory that create hands out.
 * The factory holds no state, so sharing it changes nothing, but every get call still yields a
 * separate store.
 */
package com.zendesk.ticketdetails.internal.model.appextension;

import dagger.internal.Factory;

public final class AppExtensionInstallationStore_Factory implements Factory<AppExtensionInstallationStore> {
  @Override
  public AppExtensionInstallationStore get() {
    return newInstance();
  }

  public static AppExtensionInstallationStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppExtensionInstallationStore newInstance() {
    return new AppExtensionInstallationStore();
  }

  private static final class InstanceHolder {
    static final AppExtensionInstallationStore_Factory INSTANCE = new AppExtensionInstallationStore_Factory();
  }
}
