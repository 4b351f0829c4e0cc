/*
 * Supplies AvatarDataFactory objects, which need no dependencies. create() returns one shared
 * factory, while get() builds a new AvatarDataFactory each time.
 */
package com.zendesk.android.avatars.status;

import dagger.internal.Factory;

public final class AvatarDataFactory_Factory implements Factory<AvatarDataFactory> {
  @Override
  public AvatarDataFactory get() {
    return newInstance();
  }

  public static AvatarDataFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvatarDataFactory newInstance() {
    return new AvatarDataFactory();
  }

  /**
   * The holder class loads on the first create() call, so the JVM builds the shared factory lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final AvatarDataFactory_Factory INSTANCE = new AvatarDataFactory_Factory();
  }
}
