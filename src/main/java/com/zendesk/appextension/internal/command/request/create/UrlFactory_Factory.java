/*
 * Supplies UrlFactory objects to Dagger: create returns a single shared, stateless factory held
 * lazily, and get or newInstance build a new UrlFactory every call.
 */
package com.zendesk.appextension.internal.command.request.create;

import dagger.internal.Factory;

public final class UrlFactory_Factory implements Factory<UrlFactory> {
  @Override
  public UrlFactory get() {
    return newInstance();
  }

  public static UrlFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlFactory newInstance() {
    return new UrlFactory();
  }

  private static final class InstanceHolder {
    static final UrlFactory_Factory INSTANCE = new UrlFactory_Factory();
  }
}
