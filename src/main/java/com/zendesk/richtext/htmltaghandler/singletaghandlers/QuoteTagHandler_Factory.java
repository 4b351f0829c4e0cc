/*
 * Supplies QuoteTagHandler objects to Dagger: get() forwards to newInstance(), which builds a new
 * handler each time, and create() gives out one factory.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers;

import dagger.internal.Factory;

public final class QuoteTagHandler_Factory implements Factory<QuoteTagHandler> {
  @Override
  public QuoteTagHandler get() {
    return newInstance();
  }

  public static QuoteTagHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuoteTagHandler newInstance() {
    return new QuoteTagHandler();
  }

  /**
   * The holder defers building the stateless factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final QuoteTagHandler_Factory INSTANCE = new QuoteTagHandler_Factory();
  }
}
