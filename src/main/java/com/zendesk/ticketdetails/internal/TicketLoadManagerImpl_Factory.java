/*
 * Supplies TicketLoadManagerImpl objects; create() returns one lazily built shared factory, and
 * get() and newInstance() each construct a new TicketLoadManagerImpl with its no-argument
 * constructor.
 */
package com.zendesk.ticketdetails.internal;

import dagger.internal.Factory;

public final class TicketLoadManagerImpl_Factory implements Factory<TicketLoadManagerImpl> {
  @Override
  public TicketLoadManagerImpl get() {
    return newInstance();
  }

  public static TicketLoadManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketLoadManagerImpl newInstance() {
    return new TicketLoadManagerImpl();
  }

  private static final class InstanceHolder {
    static final TicketLoadManagerImpl_Factory INSTANCE = new TicketLoadManagerImpl_Factory();
  }
}
