/*
 * Supplies EditCustomDialogStateFactory objects that need no dependencies. create shares one
 * factory, while get always constructs a new instance.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import dagger.internal.Factory;

public final class EditCustomDialogStateFactory_Factory implements Factory<EditCustomDialogStateFactory> {
  @Override
  public EditCustomDialogStateFactory get() {
    return newInstance();
  }

  public static EditCustomDialogStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditCustomDialogStateFactory newInstance() {
    return new EditCustomDialogStateFactory();
  }

  /**
   * The shared factory is created lazily, on first access to this holder, and only once.
   */
  private static final class InstanceHolder {
    static final EditCustomDialogStateFactory_Factory INSTANCE = new EditCustomDialogStateFactory_Factory();
  }
}
