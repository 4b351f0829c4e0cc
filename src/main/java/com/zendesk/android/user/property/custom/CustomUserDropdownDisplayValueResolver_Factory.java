/*
 * Creates CustomUserDropdownDisplayValueResolver objects, which take no dependencies. A single
 * shared factory comes from create, and each get call returns a new resolver.
 */
package com.zendesk.android.user.property.custom;

import dagger.internal.Factory;

public final class CustomUserDropdownDisplayValueResolver_Factory implements Factory<CustomUserDropdownDisplayValueResolver> {
  @Override
  public CustomUserDropdownDisplayValueResolver get() {
    return newInstance();
  }

  public static CustomUserDropdownDisplayValueResolver_Factory create() {
    // Returns the same factory on every call, created lazily through the holder.
    return InstanceHolder.INSTANCE;
  }

  public static CustomUserDropdownDisplayValueResolver newInstance() {
    return new CustomUserDropdownDisplayValueResolver();
  }

  /**
   * Initialized only when create first references it; JVM class loading guarantees a single
   * instance.
   */
  private static final class InstanceHolder {
    static final CustomUserDropdownDisplayValueResolver_Factory INSTANCE = new CustomUserDropdownDisplayValueResolver_Factory();
  }
}
