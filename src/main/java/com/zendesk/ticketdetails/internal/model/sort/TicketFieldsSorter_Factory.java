/*
 * Supplies TicketFieldsSorter objects without dependencies. create() always returns the one
 * factory held by the holder class, and get() builds a new sorter on every call through
 * newInstance().
 */
package com.zendesk.ticketdetails.internal.model.sort;

import dagger.internal.Factory;

public final class TicketFieldsSorter_Factory implements Factory<TicketFieldsSorter> {
  @Override
  public TicketFieldsSorter get() {
    return newInstance();
  }

  public static TicketFieldsSorter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketFieldsSorter newInstance() {
    return new TicketFieldsSorter();
  }

  private static final class InstanceHolder {
    static final TicketFieldsSorter_Factory INSTANCE = new TicketFieldsSorter_Factory();
  }
}
