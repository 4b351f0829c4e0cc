/*
 * Supplies RuntimePermissionAccessLogger instances for dependency injection: get and newInstance
 * each build a new logger, while create returns one shared factory held in a lazily loaded holder
 * class.
 */
package com.zendesk.android.util;

import dagger.internal.Factory;

public final class RuntimePermissionAccessLogger_Factory implements Factory<RuntimePermissionAccessLogger> {
  @Override
  public RuntimePermissionAccessLogger get() {
    return newInstance();
  }

  public static RuntimePermissionAccessLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RuntimePermissionAccessLogger newInstance() {
    return new RuntimePermissionAccessLogger();
  }

  private static final class InstanceHolder {
    static final RuntimePermissionAccessLogger_Factory INSTANCE = new RuntimePermissionAccessLogger_Factory();
  }
}
