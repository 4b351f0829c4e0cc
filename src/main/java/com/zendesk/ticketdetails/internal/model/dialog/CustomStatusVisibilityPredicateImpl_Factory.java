/*
 * Supplies the concrete CustomStatusVisibilityPredicateImpl class, which takes no dependencies.
 * create always returns the same factory object, while each get call constructs a separate
 * predicate instance.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import dagger.internal.Factory;

public final class CustomStatusVisibilityPredicateImpl_Factory implements Factory<CustomStatusVisibilityPredicateImpl> {
  @Override
  public CustomStatusVisibilityPredicateImpl get() {
    return newInstance();
  }

  public static CustomStatusVisibilityPredicateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomStatusVisibilityPredicateImpl newInstance() {
    return new CustomStatusVisibilityPredicateImpl();
  }

  /**
   * JVM class initialisation runs once, so INSTANCE is created lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final CustomStatusVisibilityPredicateImpl_Factory INSTANCE = new CustomStatusVisibilityPredicateImpl_Factory();
  }
}
