/*
 * Stateless Dagger factory for Router; create always returns one shared factory, while every get
 * builds a new Router.
 */
package com.zendesk.android.navigation;

import dagger.internal.Factory;

public final class Router_Factory implements Factory<Router> {
  @Override
  public Router get() {
    return newInstance();
  }

  public static Router_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Router newInstance() {
    return new Router();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and JVM class
   * initialization makes that single creation thread safe.
   */
  private static final class InstanceHolder {
    static final Router_Factory INSTANCE = new Router_Factory();
  }
}
