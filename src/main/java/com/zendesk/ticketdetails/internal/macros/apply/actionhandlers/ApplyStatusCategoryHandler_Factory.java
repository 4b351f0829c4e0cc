/*
 * Supplies ApplyStatusCategoryHandler through Dagger's Factory contract. Having no dependencies,
 * the factory is a single instance held in InstanceHolder and returned by every create(), while
 * get() constructs a new handler on each call.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import dagger.internal.Factory;

public final class ApplyStatusCategoryHandler_Factory implements Factory<ApplyStatusCategoryHandler> {
  @Override
  public ApplyStatusCategoryHandler get() {
    return newInstance();
  }

  public static ApplyStatusCategoryHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyStatusCategoryHandler newInstance() {
    return new ApplyStatusCategoryHandler();
  }

  private static final class InstanceHolder {
    static final ApplyStatusCategoryHandler_Factory INSTANCE = new ApplyStatusCategoryHandler_Factory();
  }
}
