/*
 * Supplies ApplyBrandHandler through Dagger's Factory contract; with no dependencies, create()
 * always returns one lazily built factory held in InstanceHolder, while get() builds a new handler
 * each time.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import dagger.internal.Factory;

public final class ApplyBrandHandler_Factory implements Factory<ApplyBrandHandler> {
  @Override
  public ApplyBrandHandler get() {
    return newInstance();
  }

  public static ApplyBrandHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyBrandHandler newInstance() {
    return new ApplyBrandHandler();
  }

  private static final class InstanceHolder {
    static final ApplyBrandHandler_Factory INSTANCE = new ApplyBrandHandler_Factory();
  }
}
