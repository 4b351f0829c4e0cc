/*
 * Supplies PropertyChangesCounter objects, each built with the FieldVisibilityResolver that the
 * stored provider returns when get runs. newInstance offers the same construction for a resolver
 * already in hand.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved;

import com.zendesk.ticketdetails.internal.model.filter.FieldVisibilityResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyChangesCounter_Factory implements Factory<PropertyChangesCounter> {
  private final Provider<FieldVisibilityResolver> fieldVisibilityResolverProvider;

  public PropertyChangesCounter_Factory(
      Provider<FieldVisibilityResolver> fieldVisibilityResolverProvider) {
    this.fieldVisibilityResolverProvider = fieldVisibilityResolverProvider;
  }

  @Override
  public PropertyChangesCounter get() {
    // Nothing is cached, so repeated calls build repeated counters, and fields held by one counter
    // object are not seen by another.
    return newInstance(fieldVisibilityResolverProvider.get());
  }

  public static PropertyChangesCounter_Factory create(
      Provider<FieldVisibilityResolver> fieldVisibilityResolverProvider) {
    return new PropertyChangesCounter_Factory(fieldVisibilityResolverProvider);
  }

  public static PropertyChangesCounter newInstance(
      FieldVisibilityResolver fieldVisibilityResolver) {
    return new PropertyChangesCounter(fieldVisibilityResolver);
  }
}
