/*
 * Dagger factory that returns a new UserUpdateFactory from each get() call, with no dependencies,
 * while create() always hands back the same lazily created factory held in InstanceHolder.
 */
package com.zendesk.android.user.edit.update;

import dagger.internal.Factory;

public final class UserUpdateFactory_Factory implements Factory<UserUpdateFactory> {
  @Override
  public UserUpdateFactory get() {
    return newInstance();
  }

  public static UserUpdateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserUpdateFactory newInstance() {
    return new UserUpdateFactory();
  }

  private static final class InstanceHolder {
    static final UserUpdateFactory_Factory INSTANCE = new UserUpdateFactory_Factory();
  }
}
