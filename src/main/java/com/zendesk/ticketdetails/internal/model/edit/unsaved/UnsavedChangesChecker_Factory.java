/*
 * Builds UnsavedChangesChecker objects from a property changes counter, an unsaved message checker
 * and a field visibility checker, each reached through its own provider. Construction and create
 * only store the providers. get resolves them in that order on every call and passes them to
 * newInstance, which constructs a new checker. PropertyChangesCounter_Factory and
 * UnsavedMessageChecker_Factory in this package construct exactly the first two dependency types.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved;

import com.zendesk.ticketdetails.internal.model.filter.FieldVisibilityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnsavedChangesChecker_Factory implements Factory<UnsavedChangesChecker> {
  private final Provider<PropertyChangesCounter> propertyChangesCounterProvider;

  private final Provider<UnsavedMessageChecker> unsavedMessageCheckerProvider;

  private final Provider<FieldVisibilityChecker> fieldVisibilityCheckerProvider;

  public UnsavedChangesChecker_Factory(
      Provider<PropertyChangesCounter> propertyChangesCounterProvider,
      Provider<UnsavedMessageChecker> unsavedMessageCheckerProvider,
      Provider<FieldVisibilityChecker> fieldVisibilityCheckerProvider) {
    this.propertyChangesCounterProvider = propertyChangesCounterProvider;
    this.unsavedMessageCheckerProvider = unsavedMessageCheckerProvider;
    this.fieldVisibilityCheckerProvider = fieldVisibilityCheckerProvider;
  }

  @Override
  public UnsavedChangesChecker get() {
    // Arguments are evaluated left to right, so a failure in the field visibility checker provider
    // happens after the other two dependencies have already been resolved.
    return newInstance(propertyChangesCounterProvider.get(), unsavedMessageCheckerProvider.get(), fieldVisibilityCheckerProvider.get());
  }

  public static UnsavedChangesChecker_Factory create(
      Provider<PropertyChangesCounter> propertyChangesCounterProvider,
      Provider<UnsavedMessageChecker> unsavedMessageCheckerProvider,
      Provider<FieldVisibilityChecker> fieldVisibilityCheckerProvider) {
    return new UnsavedChangesChecker_Factory(propertyChangesCounterProvider, unsavedMessageCheckerProvider, fieldVisibilityCheckerProvider);
  }

  public static UnsavedChangesChecker newInstance(PropertyChangesCounter propertyChangesCounter,
      UnsavedMessageChecker unsavedMessageChecker, FieldVisibilityChecker fieldVisibilityChecker) {
    return new UnsavedChangesChecker(propertyChangesCounter, unsavedMessageChecker, fieldVisibilityChecker);
  }
}
