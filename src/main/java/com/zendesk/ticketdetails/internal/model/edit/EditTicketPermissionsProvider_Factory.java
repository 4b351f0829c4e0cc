/*
 * Supplies EditTicketPermissionsProvider objects to Dagger. The type needs no dependencies, so
 * create() hands out one shared factory and each get() builds a new instance through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

public final class EditTicketPermissionsProvider_Factory implements Factory<EditTicketPermissionsProvider> {
  @Override
  public EditTicketPermissionsProvider get() {
    return newInstance();
  }

  public static EditTicketPermissionsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditTicketPermissionsProvider newInstance() {
    return new EditTicketPermissionsProvider();
  }

  /**
   * Class initialization runs once, on the first create() call, so every caller receives the same
   * factory.
   */
  private static final class InstanceHolder {
    static final EditTicketPermissionsProvider_Factory INSTANCE = new EditTicketPermissionsProvider_Factory();
  }
}
