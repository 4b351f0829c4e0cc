/*
 * Supplies UnorderedListTagHandler objects to Dagger: get() delegates to newInstance(), so each
 * request yields a new handler, while create() hands back one shared factory.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers;

import dagger.internal.Factory;

public final class UnorderedListTagHandler_Factory implements Factory<UnorderedListTagHandler> {
  @Override
  public UnorderedListTagHandler get() {
    return newInstance();
  }

  public static UnorderedListTagHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnorderedListTagHandler newInstance() {
    return new UnorderedListTagHandler();
  }

  /**
   * Holder initialisation runs once, on first access, so concurrent create() callers still get the
   * same factory.
   */
  private static final class InstanceHolder {
    static final UnorderedListTagHandler_Factory INSTANCE = new UnorderedListTagHandler_Factory();
  }
}
