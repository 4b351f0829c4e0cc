/*
 * Supplies CustomStatusOptionFactory objects with a no-argument constructor. create returns one
 * shared factory, but get creates a new option factory each time.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import dagger.internal.Factory;

public final class CustomStatusOptionFactory_Factory implements Factory<CustomStatusOptionFactory> {
  @Override
  public CustomStatusOptionFactory get() {
    return newInstance();
  }

  public static CustomStatusOptionFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomStatusOptionFactory newInstance() {
    return new CustomStatusOptionFactory();
  }

  /**
   * The holder class defers building the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    static final CustomStatusOptionFactory_Factory INSTANCE = new CustomStatusOptionFactory_Factory();
  }
}
