/*
 * Supplies ListItemSpanProcessor objects to Dagger: get() and newInstance() each build a new
 * processor with the no-argument constructor, while create() hands back a shared factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class ListItemSpanProcessor_Factory implements Factory<ListItemSpanProcessor> {
  @Override
  public ListItemSpanProcessor get() {
    return newInstance();
  }

  public static ListItemSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListItemSpanProcessor newInstance() {
    return new ListItemSpanProcessor();
  }

  /**
   * The holder is initialised on the first create() call, so one lazily built factory serves all
   * callers.
   */
  private static final class InstanceHolder {
    static final ListItemSpanProcessor_Factory INSTANCE = new ListItemSpanProcessor_Factory();
  }
}
