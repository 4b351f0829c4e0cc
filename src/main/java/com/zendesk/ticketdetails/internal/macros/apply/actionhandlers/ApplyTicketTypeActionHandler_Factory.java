/*
 * Supplies ApplyTicketTypeActionHandler through Dagger's Factory contract. No dependencies are
 * needed, so create() returns the single factory lazily built in InstanceHolder, and each get()
 * constructs a new handler.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import dagger.internal.Factory;

public final class ApplyTicketTypeActionHandler_Factory implements Factory<ApplyTicketTypeActionHandler> {
  @Override
  public ApplyTicketTypeActionHandler get() {
    return newInstance();
  }

  public static ApplyTicketTypeActionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyTicketTypeActionHandler newInstance() {
    return new ApplyTicketTypeActionHandler();
  }

  private static final class InstanceHolder {
    static final ApplyTicketTypeActionHandler_Factory INSTANCE = new ApplyTicketTypeActionHandler_Factory();
  }
}
