/*
 * Supplies FieldsFactory objects to a Dagger graph: create() always returns one shared factory,
 * and get() and newInstance() build a new FieldsFactory on every call.
 */
package com.zendesk.ticketdetails.internal.model.fields;

import dagger.internal.Factory;

public final class FieldsFactory_Factory implements Factory<FieldsFactory> {
  @Override
  public FieldsFactory get() {
    return newInstance();
  }

  public static FieldsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldsFactory newInstance() {
    return new FieldsFactory();
  }

  private static final class InstanceHolder {
    static final FieldsFactory_Factory INSTANCE = new FieldsFactory_Factory();
  }
}
