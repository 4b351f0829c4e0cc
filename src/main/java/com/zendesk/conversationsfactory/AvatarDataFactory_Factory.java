/*
 * Supplies AvatarDataFactory objects to Dagger; get() delegates to newInstance(), so each call
 * returns a new, unshared object.
 */
package com.zendesk.conversationsfactory;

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
   * Loaded only when create() first touches it, giving one factory for all callers.
   */
  private static final class InstanceHolder {
    private static final AvatarDataFactory_Factory INSTANCE = new AvatarDataFactory_Factory();
  }
}
