/*
 * Supplies UuidProviderImpl instances, which need no dependencies. create returns one shared
 * factory, while get builds a new UuidProviderImpl on each call.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import dagger.internal.Factory;

public final class UuidProviderImpl_Factory implements Factory<UuidProviderImpl> {
  @Override
  public UuidProviderImpl get() {
    return newInstance();
  }

  public static UuidProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidProviderImpl newInstance() {
    return new UuidProviderImpl();
  }

  /**
   * The JVM loads this holder lazily on first access, giving a single factory instance without
   * explicit synchronization.
   */
  private static final class InstanceHolder {
    static final UuidProviderImpl_Factory INSTANCE = new UuidProviderImpl_Factory();
  }
}
