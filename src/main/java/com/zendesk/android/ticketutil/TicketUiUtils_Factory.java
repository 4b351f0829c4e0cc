/*
 * Supplies TicketUiUtils objects through the Dagger Factory interface; get and newInstance each
 * build a new one, while create returns one shared factory.
 */
package com.zendesk.android.ticketutil;

import dagger.internal.Factory;

public final class TicketUiUtils_Factory implements Factory<TicketUiUtils> {
  @Override
  public TicketUiUtils get() {
    return newInstance();
  }

  public static TicketUiUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketUiUtils newInstance() {
    return new TicketUiUtils();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final TicketUiUtils_Factory INSTANCE = new TicketUiUtils_Factory();
  }
}
