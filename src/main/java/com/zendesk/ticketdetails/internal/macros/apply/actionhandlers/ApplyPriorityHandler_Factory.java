/*
 * Supplies ApplyPriorityHandler via Dagger's Factory contract; since the handler needs no inputs,
 * create() returns one shared, lazily created factory and each get() builds a new handler.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import dagger.internal.Factory;

public final class ApplyPriorityHandler_Factory implements Factory<ApplyPriorityHandler> {
  @Override
  public ApplyPriorityHandler get() {
    return newInstance();
  }

  public static ApplyPriorityHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyPriorityHandler newInstance() {
    return new ApplyPriorityHandler();
  }

  private static final class InstanceHolder {
    static final ApplyPriorityHandler_Factory INSTANCE = new ApplyPriorityHandler_Factory();
  }
}
