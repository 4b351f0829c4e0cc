/*
 * Supplies ImageSpanProcessor objects to Dagger: get() delegates to newInstance(), so every
 * request gets its own processor, and create() returns one factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class ImageSpanProcessor_Factory implements Factory<ImageSpanProcessor> {
  @Override
  public ImageSpanProcessor get() {
    return newInstance();
  }

  public static ImageSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageSpanProcessor newInstance() {
    return new ImageSpanProcessor();
  }

  /**
   * The holder defers building the stateless factory until first use, and the JVM runs that step
   * only once.
   */
  private static final class InstanceHolder {
    static final ImageSpanProcessor_Factory INSTANCE = new ImageSpanProcessor_Factory();
  }
}
