/*
 * Supplies UserItemFactory objects, which need no dependencies; get constructs a new one each
 * call, and create returns a single shared factory held in a lazily initialized holder class.
 */
package com.zendesk.usersdialog.internal.model;

import dagger.internal.Factory;

public final class UserItemFactory_Factory implements Factory<UserItemFactory> {
  @Override
  public UserItemFactory get() {
    return newInstance();
  }

  public static UserItemFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserItemFactory newInstance() {
    return new UserItemFactory();
  }

  private static final class InstanceHolder {
    static final UserItemFactory_Factory INSTANCE = new UserItemFactory_Factory();
  }
}
