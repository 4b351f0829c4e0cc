/*
 * Stateless Dagger factory that returns a new DateTimeFormatter from its no-argument constructor
 * on each get.
 */
package com.zendesk.ticketdetails.internal.utils;

import dagger.internal.Factory;

public final class DateTimeFormatter_Factory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return newInstance();
  }

  public static DateTimeFormatter_Factory create() {
    // A single factory instance is shared through a lazily initialized holder class, which is
    // thread-safe under JVM class loading.
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormatter newInstance() {
    return new DateTimeFormatter();
  }

  private static final class InstanceHolder {
    static final DateTimeFormatter_Factory INSTANCE = new DateTimeFormatter_Factory();
  }
}
