/*
 * Supplies OffsetCalculator objects through Dagger's Factory interface; create() returns one
 * shared factory, and get() and newInstance() each call the no-argument constructor, so every call
 * yields a new object.
 */
package com.zendesk.ticketdetails.internal;

import dagger.internal.Factory;

public final class OffsetCalculator_Factory implements Factory<OffsetCalculator> {
  @Override
  public OffsetCalculator get() {
    return newInstance();
  }

  public static OffsetCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffsetCalculator newInstance() {
    return new OffsetCalculator();
  }

  private static final class InstanceHolder {
    static final OffsetCalculator_Factory INSTANCE = new OffsetCalculator_Factory();
  }
}
