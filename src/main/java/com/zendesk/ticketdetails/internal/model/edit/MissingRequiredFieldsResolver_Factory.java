/*
 * Supplies MissingRequiredFieldsResolver objects to Dagger by asking its single
 * FieldVisibilityResolver provider and passing that value to the resolver's constructor through
 * newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.ticketdetails.internal.model.filter.FieldVisibilityResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MissingRequiredFieldsResolver_Factory implements Factory<MissingRequiredFieldsResolver> {
  private final Provider<FieldVisibilityResolver> fieldVisibilityResolverProvider;

  public MissingRequiredFieldsResolver_Factory(
      Provider<FieldVisibilityResolver> fieldVisibilityResolverProvider) {
    this.fieldVisibilityResolverProvider = fieldVisibilityResolverProvider;
  }

  @Override
  public MissingRequiredFieldsResolver get() {
    // The visibility resolver is fetched on every call, so each call builds a fresh
    // MissingRequiredFieldsResolver around whatever object the provider returns at that moment.
    return newInstance(fieldVisibilityResolverProvider.get());
  }

  public static MissingRequiredFieldsResolver_Factory create(
      Provider<FieldVisibilityResolver> fieldVisibilityResolverProvider) {
    return new MissingRequiredFieldsResolver_Factory(fieldVisibilityResolverProvider);
  }

  /**
   * Static and provider-free, so it needs only a FieldVisibilityResolver already in hand.
   */
  public static MissingRequiredFieldsResolver newInstance(
      FieldVisibilityResolver fieldVisibilityResolver) {
    return new MissingRequiredFieldsResolver(fieldVisibilityResolver);
  }
}
