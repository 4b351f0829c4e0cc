/*
 * Creates CustomUserFieldNumberFormatter objects, which need no inputs. create supplies one shared
 * factory, and each get call constructs a new formatter.
 */
package com.zendesk.android.user.property.custom;

import dagger.internal.Factory;

public final class CustomUserFieldNumberFormatter_Factory implements Factory<CustomUserFieldNumberFormatter> {
  @Override
  public CustomUserFieldNumberFormatter get() {
    return newInstance();
  }

  public static CustomUserFieldNumberFormatter_Factory create() {
    // Reuses the holder's instance, so callers never allocate another factory.
    return InstanceHolder.INSTANCE;
  }

  public static CustomUserFieldNumberFormatter newInstance() {
    return new CustomUserFieldNumberFormatter();
  }

  /**
   * Class initialization builds this single factory the first time create reads it.
   */
  private static final class InstanceHolder {
    static final CustomUserFieldNumberFormatter_Factory INSTANCE = new CustomUserFieldNumberFormatter_Factory();
  }
}
