/*
 * Supplies SlaDialogStateFactory instances, which take no dependencies; get() and newInstance()
 * each build a new one.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import dagger.internal.Factory;

public final class SlaDialogStateFactory_Factory implements Factory<SlaDialogStateFactory> {
  @Override
  public SlaDialogStateFactory get() {
    return newInstance();
  }

  public static SlaDialogStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlaDialogStateFactory newInstance() {
    return new SlaDialogStateFactory();
  }

  /**
   * Holder class defers creating the single shared factory until create() first touches it, and
   * JVM class initialization runs that setup once.
   */
  private static final class InstanceHolder {
    static final SlaDialogStateFactory_Factory INSTANCE = new SlaDialogStateFactory_Factory();
  }
}
