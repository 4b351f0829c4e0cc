/*
 * Supplies SocialUnsavedMessageStrategy objects with no dependencies. create hands out a single
 * factory held in InstanceHolder, while get and newInstance each construct a fresh strategy.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved;

import dagger.internal.Factory;

public final class SocialUnsavedMessageStrategy_Factory implements Factory<SocialUnsavedMessageStrategy> {
  @Override
  public SocialUnsavedMessageStrategy get() {
    return newInstance();
  }

  public static SocialUnsavedMessageStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialUnsavedMessageStrategy newInstance() {
    return new SocialUnsavedMessageStrategy();
  }

  /**
   * Defers creating the shared factory until create first needs it.
   */
  private static final class InstanceHolder {
    static final SocialUnsavedMessageStrategy_Factory INSTANCE = new SocialUnsavedMessageStrategy_Factory();
  }
}
