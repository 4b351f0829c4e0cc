/*
 * Supplies RegularUnsavedMessageStrategy objects, which take no constructor arguments. create
 * returns one lazily initialized shared factory, and get makes a new strategy on each call.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved;

import dagger.internal.Factory;

public final class RegularUnsavedMessageStrategy_Factory implements Factory<RegularUnsavedMessageStrategy> {
  @Override
  public RegularUnsavedMessageStrategy get() {
    return newInstance();
  }

  public static RegularUnsavedMessageStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegularUnsavedMessageStrategy newInstance() {
    return new RegularUnsavedMessageStrategy();
  }

  /**
   * Loaded only when create first reads INSTANCE, and the JVM guarantees a single initialization.
   */
  private static final class InstanceHolder {
    static final RegularUnsavedMessageStrategy_Factory INSTANCE = new RegularUnsavedMessageStrategy_Factory();
  }
}
