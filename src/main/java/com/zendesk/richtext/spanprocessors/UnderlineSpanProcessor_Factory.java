/*
 * Supplies UnderlineSpanProcessor objects to Dagger: get() delegates to newInstance(), so each
 * call yields a separate processor, while create() reuses one factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class UnderlineSpanProcessor_Factory implements Factory<UnderlineSpanProcessor> {
  @Override
  public UnderlineSpanProcessor get() {
    return newInstance();
  }

  public static UnderlineSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnderlineSpanProcessor newInstance() {
    return new UnderlineSpanProcessor();
  }

  /**
   * The JVM initialises this holder only on the first create() call, which builds the stateless
   * factory lazily and once.
   */
  private static final class InstanceHolder {
    static final UnderlineSpanProcessor_Factory INSTANCE = new UnderlineSpanProcessor_Factory();
  }
}
