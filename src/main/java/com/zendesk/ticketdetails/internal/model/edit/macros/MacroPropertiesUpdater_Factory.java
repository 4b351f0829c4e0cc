/*
 * Supplies MacroPropertiesUpdater instances wired with a custom field value resolver and a support
 * repository provider. The providers are captured once; every get call resolves both, resolver
 * first, and hands them to newInstance, which calls the updater's constructor directly.
 */
package com.zendesk.ticketdetails.internal.model.edit.macros;

import com.zendesk.repository.SupportRepositoryProvider;
import com.zendesk.ticketdetails.internal.model.values.EditCustomFieldsValueResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MacroPropertiesUpdater_Factory implements Factory<MacroPropertiesUpdater> {
  private final Provider<EditCustomFieldsValueResolver> editCustomFieldsValueResolverProvider;

  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public MacroPropertiesUpdater_Factory(
      Provider<EditCustomFieldsValueResolver> editCustomFieldsValueResolverProvider,
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.editCustomFieldsValueResolverProvider = editCustomFieldsValueResolverProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public MacroPropertiesUpdater get() {
    // Any exception raised by either provider passes straight out of get, and no updater is
    // created.
    return newInstance(editCustomFieldsValueResolverProvider.get(), supportRepositoryProvider.get());
  }

  public static MacroPropertiesUpdater_Factory create(
      Provider<EditCustomFieldsValueResolver> editCustomFieldsValueResolverProvider,
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new MacroPropertiesUpdater_Factory(editCustomFieldsValueResolverProvider, supportRepositoryProvider);
  }

  /**
   * Lets callers pass concrete objects without wrapping them in providers; each call creates a new
   * updater and adds no null checks of its own.
   */
  public static MacroPropertiesUpdater newInstance(
      EditCustomFieldsValueResolver editCustomFieldsValueResolver,
      SupportRepositoryProvider supportRepositoryProvider) {
    return new MacroPropertiesUpdater(editCustomFieldsValueResolver, supportRepositoryProvider);
  }
}
