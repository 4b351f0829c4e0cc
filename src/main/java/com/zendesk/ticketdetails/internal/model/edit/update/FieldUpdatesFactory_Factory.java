/*
 * Supplies FieldUpdatesFactory instances, which need no dependencies. Because of that, create
 * hands out one shared factory object, while get still builds a new FieldUpdatesFactory on each
 * call.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import dagger.internal.Factory;

public final class FieldUpdatesFactory_Factory implements Factory<FieldUpdatesFactory> {
  @Override
  public FieldUpdatesFactory get() {
    return newInstance();
  }

  public static FieldUpdatesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldUpdatesFactory newInstance() {
    return new FieldUpdatesFactory();
  }

  /**
   * The JVM initializes this holder only when create first reads it, which yields a single
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    static final FieldUpdatesFactory_Factory INSTANCE = new FieldUpdatesFactory_Factory();
  }
}
