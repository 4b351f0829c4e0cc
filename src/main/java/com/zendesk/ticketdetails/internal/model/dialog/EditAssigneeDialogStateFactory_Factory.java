/*
 * Builds EditAssigneeDialogStateFactory objects from a resource provider and a current-user id
 * provider. Each get call resolves both providers and passes the values, in that order, to
 * newInstance, which calls the constructor. No result is cached, so every get call yields a new
 * dialog state factory.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAssigneeDialogStateFactory_Factory implements Factory<EditAssigneeDialogStateFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Despite the name, this field is the Dagger provider that wraps a CurrentUserIdProvider. get
   * must call get on it to obtain the actual id provider.
   */
  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  public EditAssigneeDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    this.resourceProvider = resourceProvider;
    this.currentUserIdProvider = currentUserIdProvider;
  }

  @Override
  public EditAssigneeDialogStateFactory get() {
    // The resource provider is fetched before the current-user id provider, matching the
    // constructor's parameter order.
    return newInstance(resourceProvider.get(), currentUserIdProvider.get());
  }

  public static EditAssigneeDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    return new EditAssigneeDialogStateFactory_Factory(resourceProvider, currentUserIdProvider);
  }

  /**
   * Static entry point that skips the Dagger providers, for callers that already hold both
   * dependencies.
   */
  public static EditAssigneeDialogStateFactory newInstance(ResourceProvider resourceProvider,
      CurrentUserIdProvider currentUserIdProvider) {
    return new EditAssigneeDialogStateFactory(resourceProvider, currentUserIdProvider);
  }
}
