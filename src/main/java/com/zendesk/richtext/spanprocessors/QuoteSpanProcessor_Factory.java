/*
 * Supplies QuoteSpanProcessor objects to Dagger: get() delegates to newInstance(), so each request
 * gets a new processor, and create() reuses one factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class QuoteSpanProcessor_Factory implements Factory<QuoteSpanProcessor> {
  @Override
  public QuoteSpanProcessor get() {
    return newInstance();
  }

  public static QuoteSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuoteSpanProcessor newInstance() {
    return new QuoteSpanProcessor();
  }

  /**
   * The factory has no state, so a single instance is built here lazily, on first access from
   * create().
   */
  private static final class InstanceHolder {
    static final QuoteSpanProcessor_Factory INSTANCE = new QuoteSpanProcessor_Factory();
  }
}
