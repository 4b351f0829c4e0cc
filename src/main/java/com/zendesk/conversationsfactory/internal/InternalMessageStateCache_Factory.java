/*
 * Hands out a new InternalMessageStateCache on every get(), so two injections never share a cache
 * through this factory; with no dependencies, callers share one factory object.
 */
package com.zendesk.conversationsfactory.internal;

import dagger.internal.Factory;

public final class InternalMessageStateCache_Factory implements Factory<InternalMessageStateCache> {
  @Override
  public InternalMessageStateCache get() {
    return newInstance();
  }

  public static InternalMessageStateCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InternalMessageStateCache newInstance() {
    return new InternalMessageStateCache();
  }

  /**
   * Initialized lazily on the first create() call; JVM class initialization makes it thread-safe.
   */
  private static final class InstanceHolder {
    static final InternalMessageStateCache_Factory INSTANCE = new InternalMessageStateCache_Factory();
  }
}
