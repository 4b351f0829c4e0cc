/*
 * Dependency-free factory that builds a fresh AppInstanceGuidStore on every get(). All callers of
 * create() reach it through one shared factory instance.
 */
package com.zendesk.appextension.internal.command.init;

import dagger.internal.Factory;

public final class AppInstanceGuidStore_Factory implements Factory<AppInstanceGuidStore> {
  @Override
  public AppInstanceGuidStore get() {
    return newInstance();
  }

  public static AppInstanceGuidStore_Factory create() {
    return AppInstanceGuidStore_Factory.InstanceHolder.INSTANCE;
  }

  public static AppInstanceGuidStore newInstance() {
    return new AppInstanceGuidStore();
  }

  /**
   * Holder idiom: INSTANCE is set up once, when this class is first initialized, so every create()
   * call returns the same factory object.
   */
  private static final class InstanceHolder {
    static final AppInstanceGuidStore_Factory INSTANCE = new AppInstanceGuidStore_Factory();
  }
}
