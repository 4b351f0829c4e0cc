/*
 * Dependency-free Dagger factory for ActorResolver. create returns a single factory kept in a
 * holder class, while every get produces a new ActorResolver.
 */
package com.zendesk.conversationsfactory;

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

  private static final class InstanceHolder {
    private static final ActorResolver_Factory INSTANCE = new ActorResolver_Factory();
  }
}
