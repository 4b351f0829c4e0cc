/*
 * Supplies HrSpanProcessor objects to Dagger: get() forwards to newInstance(), which builds a new
 * processor per call, and create() reuses one factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class HrSpanProcessor_Factory implements Factory<HrSpanProcessor> {
  @Override
  public HrSpanProcessor get() {
    return newInstance();
  }

  public static HrSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HrSpanProcessor newInstance() {
    return new HrSpanProcessor();
  }

  /**
   * The holder is initialised once, on first access from create(), so the factory is shared.
   */
  private static final class InstanceHolder {
    static final HrSpanProcessor_Factory INSTANCE = new HrSpanProcessor_Factory();
  }
}
