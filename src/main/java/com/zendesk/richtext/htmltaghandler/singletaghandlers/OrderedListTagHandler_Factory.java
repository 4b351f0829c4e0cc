/*
 * Supplies OrderedListTagHandler objects to Dagger: get() and newInstance() each build a new
 * handler with the no-argument constructor, and create() returns a shared factory.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers;

import dagger.internal.Factory;

public final class OrderedListTagHandler_Factory implements Factory<OrderedListTagHandler> {
  @Override
  public OrderedListTagHandler get() {
    return newInstance();
  }

  public static OrderedListTagHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderedListTagHandler newInstance() {
    return new OrderedListTagHandler();
  }

  /**
   * The JVM initialises this holder once, on the first create() call, which makes the shared
   * factory lazy.
   */
  private static final class InstanceHolder {
    static final OrderedListTagHandler_Factory INSTANCE = new OrderedListTagHandler_Factory();
  }
}
