/*
 * Supplies StyleSpanProcessor objects to Dagger: get() and newInstance() each build a new
 * processor, and create() returns a single shared factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class StyleSpanProcessor_Factory implements Factory<StyleSpanProcessor> {
  @Override
  public StyleSpanProcessor get() {
    return newInstance();
  }

  public static StyleSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StyleSpanProcessor newInstance() {
    return new StyleSpanProcessor();
  }

  /**
   * Holder initialisation happens once, on first access, so every create() caller gets the same
   * factory.
   */
  private static final class InstanceHolder {
    static final StyleSpanProcessor_Factory INSTANCE = new StyleSpanProcessor_Factory();
  }
}
