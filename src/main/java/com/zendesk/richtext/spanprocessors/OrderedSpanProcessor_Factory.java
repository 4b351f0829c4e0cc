/*
 * Supplies OrderedSpanProcessor objects to Dagger: get() forwards to newInstance(), which builds a
 * new processor each call, and create() returns one shared factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class OrderedSpanProcessor_Factory implements Factory<OrderedSpanProcessor> {
  @Override
  public OrderedSpanProcessor get() {
    return newInstance();
  }

  public static OrderedSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderedSpanProcessor newInstance() {
    return new OrderedSpanProcessor();
  }

  /**
   * The JVM runs this holder's initialisation once, when INSTANCE is first read, so concurrent
   * callers still share one factory.
   */
  private static final class InstanceHolder {
    static final OrderedSpanProcessor_Factory INSTANCE = new OrderedSpanProcessor_Factory();
  }
}
