/*
 * Creates UserPropertyRegularIdGenerator objects, which need no dependencies. create returns one
 * shared factory, while get builds a new generator on each call.
 */
package com.zendesk.android.user.property;

import dagger.internal.Factory;

public final class UserPropertyRegularIdGenerator_Factory implements Factory<UserPropertyRegularIdGenerator> {
  @Override
  public UserPropertyRegularIdGenerator get() {
    return newInstance();
  }

  public static UserPropertyRegularIdGenerator_Factory create() {
    // Hands out the single holder-held factory instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static UserPropertyRegularIdGenerator newInstance() {
    return new UserPropertyRegularIdGenerator();
  }

  /**
   * The holder class delays building the shared factory until create first uses it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final UserPropertyRegularIdGenerator_Factory INSTANCE = new UserPropertyRegularIdGenerator_Factory();
  }
}
