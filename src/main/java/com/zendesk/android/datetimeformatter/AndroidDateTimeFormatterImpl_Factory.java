/*
 * Dagger factory for a date-time formatter that takes no arguments. create returns one shared
 * factory kept in a lazily loaded holder class, while get and newInstance build a new formatter on
 * every call.
 */
package com.zendesk.android.datetimeformatter;

import dagger.internal.Factory;

public final class AndroidDateTimeFormatterImpl_Factory implements Factory<AndroidDateTimeFormatterImpl> {
  @Override
  public AndroidDateTimeFormatterImpl get() {
    return newInstance();
  }

  public static AndroidDateTimeFormatterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidDateTimeFormatterImpl newInstance() {
    return new AndroidDateTimeFormatterImpl();
  }

  private static final class InstanceHolder {
    static final AndroidDateTimeFormatterImpl_Factory INSTANCE = new AndroidDateTimeFormatterImpl_Factory();
  }
}
