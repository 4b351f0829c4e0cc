/*
 * Dagger Factory for UserFieldsCache. create hands out one lazily built shared factory, and get or
 * newInstance build a new cache on every call.
 */
package com.zendesk.android.api.prerequisite.cache;

import dagger.internal.Factory;

public final class UserFieldsCache_Factory implements Factory<UserFieldsCache> {
  @Override
  public UserFieldsCache get() {
    return newInstance();
  }

  public static UserFieldsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserFieldsCache newInstance() {
    return new UserFieldsCache();
  }

  private static final class InstanceHolder {
    static final UserFieldsCache_Factory INSTANCE = new UserFieldsCache_Factory();
  }
}
