/*
 * Supplies TicketFormFilter objects without dependencies. create() returns one lazily created
 * shared factory, and get() delegates to newInstance(), which builds a new filter on every call.
 */
package com.zendesk.ticketdetails.internal.model.filter;

import dagger.internal.Factory;

public final class TicketFormFilter_Factory implements Factory<TicketFormFilter> {
  @Override
  public TicketFormFilter get() {
    return newInstance();
  }

  public static TicketFormFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketFormFilter newInstance() {
    return new TicketFormFilter();
  }

  private static final class InstanceHolder {
    static final TicketFormFilter_Factory INSTANCE = new TicketFormFilter_Factory();
  }
}
