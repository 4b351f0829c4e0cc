/*
 * Supplies NotificationUpdateParser objects, which need no dependencies. create returns one shared
 * factory, but each get() or newInstance call still builds a new parser.
 */
package com.zendesk.android.gcm;

import dagger.internal.Factory;

public final class NotificationUpdateParser_Factory implements Factory<NotificationUpdateParser> {
  @Override
  public NotificationUpdateParser get() {
    return newInstance();
  }

  public static NotificationUpdateParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationUpdateParser newInstance() {
    return new NotificationUpdateParser();
  }

  /**
   * INSTANCE is created only when create() first reads it.
   */
  private static final class InstanceHolder {
    static final NotificationUpdateParser_Factory INSTANCE = new NotificationUpdateParser_Factory();
  }
}
