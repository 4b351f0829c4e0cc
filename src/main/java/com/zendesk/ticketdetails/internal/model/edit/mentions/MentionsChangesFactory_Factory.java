/*
 * Supplies MentionsChangesFactory objects, which need no dependencies; get builds a new one on
 * every call.
 */
package com.zendesk.ticketdetails.internal.model.edit.mentions;

import dagger.internal.Factory;

public final class MentionsChangesFactory_Factory implements Factory<MentionsChangesFactory> {
  @Override
  public MentionsChangesFactory get() {
    return newInstance();
  }

  public static MentionsChangesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MentionsChangesFactory newInstance() {
    return new MentionsChangesFactory();
  }

  /**
   * Initialized lazily and once by the JVM on the first create call, so create always returns this
   * same factory.
   */
  private static final class InstanceHolder {
    static final MentionsChangesFactory_Factory INSTANCE = new MentionsChangesFactory_Factory();
  }
}
