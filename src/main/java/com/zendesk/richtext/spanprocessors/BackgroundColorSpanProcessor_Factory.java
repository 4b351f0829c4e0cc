/*
 * Supplies BackgroundColorSpanProcessor objects to Dagger: get() delegates to newInstance(), which
 * builds a new processor on every call, while create() hands back one shared factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class BackgroundColorSpanProcessor_Factory implements Factory<BackgroundColorSpanProcessor> {
  @Override
  public BackgroundColorSpanProcessor get() {
    return newInstance();
  }

  public static BackgroundColorSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundColorSpanProcessor newInstance() {
    return new BackgroundColorSpanProcessor();
  }

  /**
   * The holder class defers building the stateless factory until create() first reads INSTANCE,
   * and the JVM runs that initialisation once.
   */
  private static final class InstanceHolder {
    static final BackgroundColorSpanProcessor_Factory INSTANCE = new BackgroundColorSpanProcessor_Factory();
  }
}
