/*
 * Dagger factory that builds FieldMetadataResolver through its no-argument constructor.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

/**
 * Has no dependencies. A single shared factory instance serves all callers.
 */
public final class FieldMetadataResolver_Factory implements Factory<FieldMetadataResolver> {
  @Override
  public FieldMetadataResolver get() {
    return newInstance();
  }

  public static FieldMetadataResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A new resolver on every call. The resolver has no properties, so instances are
   * interchangeable.
   */
  public static FieldMetadataResolver newInstance() {
    return new FieldMetadataResolver();
  }

  private static final class InstanceHolder {
    static final FieldMetadataResolver_Factory INSTANCE = new FieldMetadataResolver_Factory();
  }
}
