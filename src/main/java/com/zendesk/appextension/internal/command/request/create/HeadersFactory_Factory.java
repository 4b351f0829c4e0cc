/*
 * Supplies HeadersFactory objects to Dagger: create hands out one shared, stateless factory from a
 * lazily loaded holder, while get and newInstance each build a new HeadersFactory with no
 * dependencies.
 */
package com.zendesk.appextension.internal.command.request.create;

import dagger.internal.Factory;

public final class HeadersFactory_Factory implements Factory<HeadersFactory> {
  @Override
  public HeadersFactory get() {
    return newInstance();
  }

  public static HeadersFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeadersFactory newInstance() {
    return new HeadersFactory();
  }

  private static final class InstanceHolder {
    static final HeadersFactory_Factory INSTANCE = new HeadersFactory_Factory();
  }
}
