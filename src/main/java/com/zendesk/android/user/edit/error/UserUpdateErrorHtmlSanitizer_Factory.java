/*
 * Dagger factory that builds a new UserUpdateErrorHtmlSanitizer on every get() call. The factory
 * itself is one shared instance, reached through create().
 */
package com.zendesk.android.user.edit.error;

import dagger.internal.Factory;

public final class UserUpdateErrorHtmlSanitizer_Factory implements Factory<UserUpdateErrorHtmlSanitizer> {
  @Override
  public UserUpdateErrorHtmlSanitizer get() {
    return newInstance();
  }

  public static UserUpdateErrorHtmlSanitizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserUpdateErrorHtmlSanitizer newInstance() {
    return new UserUpdateErrorHtmlSanitizer();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    static final UserUpdateErrorHtmlSanitizer_Factory INSTANCE = new UserUpdateErrorHtmlSanitizer_Factory();
  }
}
