/*
 * Dagger factory for NetworkingNotificationFeedMapper, which has a no-argument constructor.
 * create() always returns the single factory held by InstanceHolder, which is built on first
 * access. get() and newInstance() build a new mapper on every call.
 */
package com.zendesk.android.api.model;

import dagger.internal.Factory;

public final class NetworkingNotificationFeedMapper_Factory implements Factory<NetworkingNotificationFeedMapper> {
  @Override
  public NetworkingNotificationFeedMapper get() {
    return newInstance();
  }

  public static NetworkingNotificationFeedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkingNotificationFeedMapper newInstance() {
    return new NetworkingNotificationFeedMapper();
  }

  private static final class InstanceHolder {
    static final NetworkingNotificationFeedMapper_Factory INSTANCE = new NetworkingNotificationFeedMapper_Factory();
  }
}
