/*
 * Supplies EditCcDialogStateFactory objects to Dagger. The held Providers for ResourceProvider and
 * CurrentUserIdProvider are resolved on every get, and the results are passed positionally to the
 * EditCcDialogStateFactory constructor through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCcDialogStateFactory_Factory implements Factory<EditCcDialogStateFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  public EditCcDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    this.resourceProvider = resourceProvider;
    this.currentUserIdProvider = currentUserIdProvider;
  }

  @Override
  public EditCcDialogStateFactory get() {
    // Resource provider is resolved before the current user id provider, and each call constructs
    // a new EditCcDialogStateFactory.
    return newInstance(resourceProvider.get(), currentUserIdProvider.get());
  }

  public static EditCcDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    return new EditCcDialogStateFactory_Factory(resourceProvider, currentUserIdProvider);
  }

  public static EditCcDialogStateFactory newInstance(ResourceProvider resourceProvider,
      CurrentUserIdProvider currentUserIdProvider) {
    // The positional order here must follow the constructor's parameter order, since both
    // arguments are separate provider types.
    return new EditCcDialogStateFactory(resourceProvider, currentUserIdProvider);
  }
}
