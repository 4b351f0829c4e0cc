/*
 * Supplies a fresh ActorResolver on each get(); needing no dependencies, it lets all callers share
 * one factory object.
 */
package com.zendesk.conversationsfactory.internal;

import dagger.internal.Factory;

public final class ActorResolver_Factory implements Factory<ActorResolver> {
  @Override
  public ActorResolver get() {
    return newInstance();
  }

  public static ActorResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActorResolver newInstance() {
    return new ActorResolver();
  }

  /**
   * Loaded on the first create() call, which gives one lazily built instance that JVM class
   * initialization makes thread-safe.
   */
  private static final class InstanceHolder {
    static final ActorResolver_Factory INSTANCE = new ActorResolver_Factory();
  }
}
