/*
 * Supplies CodeSpanProcessor objects to Dagger: get() and newInstance() each build a new
 * processor, while create() returns a single shared factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class CodeSpanProcessor_Factory implements Factory<CodeSpanProcessor> {
  @Override
  public CodeSpanProcessor get() {
    return newInstance();
  }

  public static CodeSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CodeSpanProcessor newInstance() {
    return new CodeSpanProcessor();
  }

  /**
   * The factory has no fields, so one lazily built instance here is enough for every caller.
   */
  private static final class InstanceHolder {
    static final CodeSpanProcessor_Factory INSTANCE = new CodeSpanProcessor_Factory();
  }
}
