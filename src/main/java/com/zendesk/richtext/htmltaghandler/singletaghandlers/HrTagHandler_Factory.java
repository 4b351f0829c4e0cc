/*
 * Supplies HrTagHandler objects to Dagger: get() delegates to newInstance(), which builds a new
 * handler on each call.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers;

import dagger.internal.Factory;

public final class HrTagHandler_Factory implements Factory<HrTagHandler> {
  @Override
  public HrTagHandler get() {
    return newInstance();
  }

  public static HrTagHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HrTagHandler newInstance() {
    return new HrTagHandler();
  }

  /**
   * The holder class is initialised on first access from create(), so every caller shares one
   * factory.
   */
  private static final class InstanceHolder {
    static final HrTagHandler_Factory INSTANCE = new HrTagHandler_Factory();
  }
}
