/*
 * Supplies PlainTextSpanCreator objects to Dagger: get() forwards to newInstance(), which builds a
 * new creator each call, and create() reuses one factory.
 */
package com.zendesk.richtext.spancreators;

import dagger.internal.Factory;

public final class PlainTextSpanCreator_Factory implements Factory<PlainTextSpanCreator> {
  @Override
  public PlainTextSpanCreator get() {
    return newInstance();
  }

  public static PlainTextSpanCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlainTextSpanCreator newInstance() {
    return new PlainTextSpanCreator();
  }

  /**
   * The holder is initialised once, when create() first reads INSTANCE, so the stateless factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    static final PlainTextSpanCreator_Factory INSTANCE = new PlainTextSpanCreator_Factory();
  }
}
