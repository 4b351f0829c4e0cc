/*
 * Supplies EditFollowerDialogStateFactory objects to Dagger with the same two dependencies as the
 * CC dialog factory. get resolves the ResourceProvider and CurrentUserIdProvider through their
 * Providers and passes them, in that order, to newInstance, which calls the constructor.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditFollowerDialogStateFactory_Factory implements Factory<EditFollowerDialogStateFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  public EditFollowerDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    this.resourceProvider = resourceProvider;
    this.currentUserIdProvider = currentUserIdProvider;
  }

  @Override
  public EditFollowerDialogStateFactory get() {
    // Each get resolves both dependencies again and returns a fresh
    // EditFollowerDialogStateFactory, so any sharing has to come from the injected providers
    // themselves.
    return newInstance(resourceProvider.get(), currentUserIdProvider.get());
  }

  public static EditFollowerDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    return new EditFollowerDialogStateFactory_Factory(resourceProvider, currentUserIdProvider);
  }

  public static EditFollowerDialogStateFactory newInstance(ResourceProvider resourceProvider,
      CurrentUserIdProvider currentUserIdProvider) {
    // The direct constructor route, usable wherever both dependencies are already at hand.
    return new EditFollowerDialogStateFactory(resourceProvider, currentUserIdProvider);
  }
}
