/*
 * A Dagger factory for DatePropertyParser, which has no dependencies; it shares one factory
 * instance but builds a new parser on each get call.
 */
package com.zendesk.android.user;

import dagger.internal.Factory;

public final class DatePropertyParser_Factory implements Factory<DatePropertyParser> {
  @Override
  public DatePropertyParser get() {
    return newInstance();
  }

  public static DatePropertyParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatePropertyParser newInstance() {
    return new DatePropertyParser();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE lazily and under its own locking the first time
   * create reads this nested class.
   */
  private static final class InstanceHolder {
    static final DatePropertyParser_Factory INSTANCE = new DatePropertyParser_Factory();
  }
}
