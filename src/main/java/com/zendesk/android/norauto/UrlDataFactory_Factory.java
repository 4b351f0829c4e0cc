/*
 * Dagger factory for the dependency-free UrlDataFactory: create returns one shared factory from a
 * lazily loaded holder, and each get constructs a new UrlDataFactory.
 */
package com.zendesk.android.norauto;

import dagger.internal.Factory;

public final class UrlDataFactory_Factory implements Factory<UrlDataFactory> {
  @Override
  public UrlDataFactory get() {
    return newInstance();
  }

  public static UrlDataFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlDataFactory newInstance() {
    return new UrlDataFactory();
  }

  private static final class InstanceHolder {
    static final UrlDataFactory_Factory INSTANCE = new UrlDataFactory_Factory();
  }
}
