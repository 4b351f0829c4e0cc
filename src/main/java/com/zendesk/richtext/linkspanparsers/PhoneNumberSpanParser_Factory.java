/*
 * Supplies PhoneNumberSpanParser objects to Dagger: get() delegates to newInstance(), so each
 * request gets its own parser, while create() reuses one factory.
 */
package com.zendesk.richtext.linkspanparsers;

import dagger.internal.Factory;

public final class PhoneNumberSpanParser_Factory implements Factory<PhoneNumberSpanParser> {
  @Override
  public PhoneNumberSpanParser get() {
    return newInstance();
  }

  public static PhoneNumberSpanParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberSpanParser newInstance() {
    return new PhoneNumberSpanParser();
  }

  /**
   * Holder initialisation happens once, on the first create() call, which keeps the shared factory
   * lazy.
   */
  private static final class InstanceHolder {
    static final PhoneNumberSpanParser_Factory INSTANCE = new PhoneNumberSpanParser_Factory();
  }
}
