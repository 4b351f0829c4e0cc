/*
 * Creates CustomUserFieldDateFormatter objects without any dependencies. create returns one shared
 * factory, and get builds a separate formatter on each call.
 */
package com.zendesk.android.user.property.custom;

import dagger.internal.Factory;

public final class CustomUserFieldDateFormatter_Factory implements Factory<CustomUserFieldDateFormatter> {
  @Override
  public CustomUserFieldDateFormatter get() {
    return newInstance();
  }

  public static CustomUserFieldDateFormatter_Factory create() {
    // Always the same factory instance, held by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static CustomUserFieldDateFormatter newInstance() {
    return new CustomUserFieldDateFormatter();
  }

  /**
   * Lazily initialized on first access by create, exactly once per class loader.
   */
  private static final class InstanceHolder {
    static final CustomUserFieldDateFormatter_Factory INSTANCE = new CustomUserFieldDateFormatter_Factory();
  }
}
