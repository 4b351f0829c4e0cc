/*
 * Builds EditFieldsValueResolver objects from two providers, one for custom field values and one
 * for status field values. get() draws one instance from each provider and hands both to
 * newInstance(), which calls the constructor. create() wraps the given providers in a new factory
 * on each call.
 */
package com.zendesk.ticketdetails.internal.model.values;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditFieldsValueResolver_Factory implements Factory<EditFieldsValueResolver> {
  /**
   * Only get() reads these providers, and they are set once in the constructor.
   */
  private final Provider<EditCustomFieldsValueResolver> customFieldsValueResolverProvider;

  private final Provider<StatusFieldValueResolver> statusFieldValueResolverProvider;

  public EditFieldsValueResolver_Factory(
      Provider<EditCustomFieldsValueResolver> customFieldsValueResolverProvider,
      Provider<StatusFieldValueResolver> statusFieldValueResolverProvider) {
    this.customFieldsValueResolverProvider = customFieldsValueResolverProvider;
    this.statusFieldValueResolverProvider = statusFieldValueResolverProvider;
  }

  @Override
  public EditFieldsValueResolver get() {
    // Both providers are asked once per call, custom first, to match the constructor's parameter
    // order. The two types differ, so swapping them fails to compile.
    return newInstance(customFieldsValueResolverProvider.get(), statusFieldValueResolverProvider.get());
  }

  public static EditFieldsValueResolver_Factory create(
      Provider<EditCustomFieldsValueResolver> customFieldsValueResolverProvider,
      Provider<StatusFieldValueResolver> statusFieldValueResolverProvider) {
    return new EditFieldsValueResolver_Factory(customFieldsValueResolverProvider, statusFieldValueResolverProvider);
  }

  public static EditFieldsValueResolver newInstance(
      EditCustomFieldsValueResolver customFieldsValueResolver,
      StatusFieldValueResolver statusFieldValueResolver) {
    return new EditFieldsValueResolver(customFieldsValueResolver, statusFieldValueResolver);
  }
}
