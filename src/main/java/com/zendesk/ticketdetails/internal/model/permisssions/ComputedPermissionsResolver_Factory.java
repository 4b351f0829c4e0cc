/*
 * Supplies ComputedPermissionsResolver objects, which need no dependencies. create() returns a
 * single factory that the JVM initializes once, on the first call, and each get() call builds a
 * new resolver through newInstance().
 */
package com.zendesk.ticketdetails.internal.model.permisssions;

import dagger.internal.Factory;

public final class ComputedPermissionsResolver_Factory implements Factory<ComputedPermissionsResolver> {
  @Override
  public ComputedPermissionsResolver get() {
    return newInstance();
  }

  public static ComputedPermissionsResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputedPermissionsResolver newInstance() {
    return new ComputedPermissionsResolver();
  }

  private static final class InstanceHolder {
    static final ComputedPermissionsResolver_Factory INSTANCE = new ComputedPermissionsResolver_Factory();
  }
}
