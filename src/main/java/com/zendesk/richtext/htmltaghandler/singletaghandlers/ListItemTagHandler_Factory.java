/*
 * Supplies ListItemTagHandler objects to Dagger: get() delegates to newInstance(), so each call
 * yields a separate handler, while create() reuses one factory.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers;

import dagger.internal.Factory;

public final class ListItemTagHandler_Factory implements Factory<ListItemTagHandler> {
  @Override
  public ListItemTagHandler get() {
    return newInstance();
  }

  public static ListItemTagHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListItemTagHandler newInstance() {
    return new ListItemTagHandler();
  }

  /**
   * The factory has no state, so a single lazily built instance held here serves all create()
   * calls.
   */
  private static final class InstanceHolder {
    static final ListItemTagHandler_Factory INSTANCE = new ListItemTagHandler_Factory();
  }
}
