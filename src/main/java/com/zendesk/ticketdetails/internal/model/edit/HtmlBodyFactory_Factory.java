/*
 * Dagger factory. get() builds a new HtmlBodyFactory on every call, while create() always returns
 * the one factory held by the static holder, which the JVM creates on first use.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

/**
 * Has no dependencies. A single shared factory instance serves all callers.
 */
public final class HtmlBodyFactory_Factory implements Factory<HtmlBodyFactory> {
  @Override
  public HtmlBodyFactory get() {
    return newInstance();
  }

  public static HtmlBodyFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlBodyFactory newInstance() {
    return new HtmlBodyFactory();
  }

  private static final class InstanceHolder {
    static final HtmlBodyFactory_Factory INSTANCE = new HtmlBodyFactory_Factory();
  }
}
