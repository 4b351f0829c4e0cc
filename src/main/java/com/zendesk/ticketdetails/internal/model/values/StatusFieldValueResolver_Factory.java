/*
 * Supplies StatusFieldValueResolver objects, which need no dependencies, for
 * EditFieldsValueResolver_Factory's status provider. create() returns one factory that the JVM
 * creates on first use, and get() builds a new resolver each time.
 */
package com.zendesk.ticketdetails.internal.model.values;

import dagger.internal.Factory;

public final class StatusFieldValueResolver_Factory implements Factory<StatusFieldValueResolver> {
  @Override
  public StatusFieldValueResolver get() {
    return newInstance();
  }

  public static StatusFieldValueResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusFieldValueResolver newInstance() {
    return new StatusFieldValueResolver();
  }

  private static final class InstanceHolder {
    static final StatusFieldValueResolver_Factory INSTANCE = new StatusFieldValueResolver_Factory();
  }
}
