/*
 * Dagger factory for AssigneeAvatarDataFactory, which takes no arguments. create() hands back one
 * shared factory kept in a holder class that loads on first use, while get() and newInstance()
 * build a new AssigneeAvatarDataFactory on every call.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee;

import dagger.internal.Factory;

public final class AssigneeAvatarDataFactory_Factory implements Factory<AssigneeAvatarDataFactory> {
  @Override
  public AssigneeAvatarDataFactory get() {
    return newInstance();
  }

  public static AssigneeAvatarDataFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssigneeAvatarDataFactory newInstance() {
    return new AssigneeAvatarDataFactory();
  }

  private static final class InstanceHolder {
    static final AssigneeAvatarDataFactory_Factory INSTANCE = new AssigneeAvatarDataFactory_Factory();
  }
}
