/*
 * Supplies ForegroundColorSpanProcessor objects to Dagger: get() delegates to newInstance(), which
 * builds a new processor each time, and create() hands back one shared factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class ForegroundColorSpanProcessor_Factory implements Factory<ForegroundColorSpanProcessor> {
  @Override
  public ForegroundColorSpanProcessor get() {
    return newInstance();
  }

  public static ForegroundColorSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForegroundColorSpanProcessor newInstance() {
    return new ForegroundColorSpanProcessor();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, which makes the
   * shared factory lazy and single.
   */
  private static final class InstanceHolder {
    static final ForegroundColorSpanProcessor_Factory INSTANCE = new ForegroundColorSpanProcessor_Factory();
  }
}
