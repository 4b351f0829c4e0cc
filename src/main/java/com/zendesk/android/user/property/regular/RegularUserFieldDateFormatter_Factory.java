/*
 * Supplies RegularUserFieldDateFormatter objects: get() delegates to newInstance(), which builds a
 * new formatter on every call, while create() returns one shared factory.
 */
package com.zendesk.android.user.property.regular;

import dagger.internal.Factory;

public final class RegularUserFieldDateFormatter_Factory implements Factory<RegularUserFieldDateFormatter> {
  @Override
  public RegularUserFieldDateFormatter get() {
    return newInstance();
  }

  public static RegularUserFieldDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegularUserFieldDateFormatter newInstance() {
    return new RegularUserFieldDateFormatter();
  }

  /**
   * The shared factory is built when this holder class is first touched through create().
   */
  private static final class InstanceHolder {
    static final RegularUserFieldDateFormatter_Factory INSTANCE = new RegularUserFieldDateFormatter_Factory();
  }
}
