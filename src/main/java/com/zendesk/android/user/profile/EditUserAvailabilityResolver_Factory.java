/*
 * Dagger factory that returns a new EditUserAvailabilityResolver from each get() call, needing no
 * dependencies. create() always returns the one factory instance kept in InstanceHolder.
 */
package com.zendesk.android.user.profile;

import dagger.internal.Factory;

public final class EditUserAvailabilityResolver_Factory implements Factory<EditUserAvailabilityResolver> {
  @Override
  public EditUserAvailabilityResolver get() {
    return newInstance();
  }

  public static EditUserAvailabilityResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditUserAvailabilityResolver newInstance() {
    return new EditUserAvailabilityResolver();
  }

  /**
   * Initialized on first use of create(), and only once per class loader.
   */
  private static final class InstanceHolder {
    static final EditUserAvailabilityResolver_Factory INSTANCE = new EditUserAvailabilityResolver_Factory();
  }
}
