/*
 * Supplies BulletSpanProcessor objects to Dagger: get() forwards to newInstance(), so each request
 * gets a new processor, and create() reuses one factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class BulletSpanProcessor_Factory implements Factory<BulletSpanProcessor> {
  @Override
  public BulletSpanProcessor get() {
    return newInstance();
  }

  public static BulletSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BulletSpanProcessor newInstance() {
    return new BulletSpanProcessor();
  }

  /**
   * Holder initialisation runs once, on first access, so all create() callers share the factory.
   */
  private static final class InstanceHolder {
    static final BulletSpanProcessor_Factory INSTANCE = new BulletSpanProcessor_Factory();
  }
}
