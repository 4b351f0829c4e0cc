/*
 * Dagger factory for SingleTicketHolder: create() returns one shared, lazily built factory because
 * it keeps no state, while every get() builds a fresh holder.
 */
package com.zendesk.android.ticketdetails;

import dagger.internal.Factory;

public final class SingleTicketHolder_Factory implements Factory<SingleTicketHolder> {
  @Override
  public SingleTicketHolder get() {
    return newInstance();
  }

  public static SingleTicketHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleTicketHolder newInstance() {
    return new SingleTicketHolder();
  }

  private static final class InstanceHolder {
    static final SingleTicketHolder_Factory INSTANCE = new SingleTicketHolder_Factory();
  }
}
