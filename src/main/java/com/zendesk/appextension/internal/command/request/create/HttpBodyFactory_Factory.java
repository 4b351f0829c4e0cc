/*
 * Supplies HttpBodyFactory objects to Dagger: create returns one shared, stateless factory from a
 * lazily loaded holder, and both get and newInstance construct a new HttpBodyFactory on each call.
 */
package com.zendesk.appextension.internal.command.request.create;

import dagger.internal.Factory;

public final class HttpBodyFactory_Factory implements Factory<HttpBodyFactory> {
  @Override
  public HttpBodyFactory get() {
    return newInstance();
  }

  public static HttpBodyFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpBodyFactory newInstance() {
    return new HttpBodyFactory();
  }

  private static final class InstanceHolder {
    static final HttpBodyFactory_Factory INSTANCE = new HttpBodyFactory_Factory();
  }
}
