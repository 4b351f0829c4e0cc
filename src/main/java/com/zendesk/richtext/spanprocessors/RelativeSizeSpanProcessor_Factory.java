/*
 * Supplies RelativeSizeSpanProcessor objects to Dagger: get() forwards to newInstance(), which
 * builds a new processor on every call, while create() hands back one shared factory.
 */
package com.zendesk.richtext.spanprocessors;

import dagger.internal.Factory;

public final class RelativeSizeSpanProcessor_Factory implements Factory<RelativeSizeSpanProcessor> {
  @Override
  public RelativeSizeSpanProcessor get() {
    return newInstance();
  }

  public static RelativeSizeSpanProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelativeSizeSpanProcessor newInstance() {
    return new RelativeSizeSpanProcessor();
  }

  /**
   * The holder class is initialised once, when create() first reads INSTANCE, which keeps the
   * stateless factory lazy.
   */
  private static final class InstanceHolder {
    static final RelativeSizeSpanProcessor_Factory INSTANCE = new RelativeSizeSpanProcessor_Factory();
  }
}
