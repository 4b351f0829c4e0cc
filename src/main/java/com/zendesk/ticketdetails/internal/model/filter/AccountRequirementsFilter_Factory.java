/*
 * Builds AccountRequirementsFilter objects from a stored FieldVisibilityChecker provider. get()
 * asks the provider for a checker and passes it to newInstance(), which calls the constructor.
 */
package com.zendesk.ticketdetails.internal.model.filter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountRequirementsFilter_Factory implements Factory<AccountRequirementsFilter> {
  private final Provider<FieldVisibilityChecker> fieldVisibilityCheckerProvider;

  public AccountRequirementsFilter_Factory(
          Provider<FieldVisibilityChecker> fieldVisibilityCheckerProvider) {
    this.fieldVisibilityCheckerProvider = fieldVisibilityCheckerProvider;
  }

  @Override
  public AccountRequirementsFilter get() {
    // The provider is asked on every call, so each filter receives whatever checker the provider
    // yields at that moment, whether new or shared.
    return newInstance(fieldVisibilityCheckerProvider.get());
  }

  public static AccountRequirementsFilter_Factory create(
          Provider<FieldVisibilityChecker> fieldVisibilityCheckerProvider) {
    return new AccountRequirementsFilter_Factory(fieldVisibilityCheckerProvider);
  }

  public static AccountRequirementsFilter newInstance(
          FieldVisibilityChecker fieldVisibilityChecker) {
    return new AccountRequirementsFilter(fieldVisibilityChecker);
  }
}
