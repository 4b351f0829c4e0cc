/*
 * Supplies TicketTypeFilter objects without dependencies. The holder class gives every create()
 * caller one shared factory, and get() and newInstance() each return a newly constructed filter.
 */
package com.zendesk.ticketdetails.internal.model.filter;

import dagger.internal.Factory;

public final class TicketTypeFilter_Factory implements Factory<TicketTypeFilter> {
  @Override
  public TicketTypeFilter get() {
    return newInstance();
  }

  public static TicketTypeFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketTypeFilter newInstance() {
    return new TicketTypeFilter();
  }

  private static final class InstanceHolder {
    static final TicketTypeFilter_Factory INSTANCE = new TicketTypeFilter_Factory();
  }
}
