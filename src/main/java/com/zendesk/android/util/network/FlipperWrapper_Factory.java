/*
 * Dagger factory for FlipperWrapper, which takes no dependencies. create returns one shared
 * factory held in a holder class that the JVM initializes on first use. get and newInstance build
 * a new FlipperWrapper on each call.
 */
package com.zendesk.android.util.network;

import dagger.internal.Factory;

public final class FlipperWrapper_Factory implements Factory<FlipperWrapper> {
  @Override
  public FlipperWrapper get() {
    return newInstance();
  }

  public static FlipperWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlipperWrapper newInstance() {
    return new FlipperWrapper();
  }

  private static final class InstanceHolder {
    private static final FlipperWrapper_Factory INSTANCE = new FlipperWrapper_Factory();
  }
}
