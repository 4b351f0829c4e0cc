/*
 * Dagger Factory for CustomTicketStatusesCache. create always returns the one shared factory from
 * the holder class, while get and newInstance build a new cache on every call.
 */
package com.zendesk.android.api.prerequisite.cache;

import dagger.internal.Factory;

public final class CustomTicketStatusesCache_Factory implements Factory<CustomTicketStatusesCache> {
  @Override
  public CustomTicketStatusesCache get() {
    return newInstance();
  }

  public static CustomTicketStatusesCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomTicketStatusesCache newInstance() {
    return new CustomTicketStatusesCache();
  }

  /**
   * The JVM initialises this holder class only on first access to INSTANCE, so the shared factory
   * is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final CustomTicketStatusesCache_Factory INSTANCE = new CustomTicketStatusesCache_Factory();
  }
}
