/*
 * Builds EditBrandDialogStateFactory objects from a single resource provider dependency. Each get
 * call unwraps that provider and constructs a new dialog state factory, with nothing cached.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBrandDialogStateFactory_Factory implements Factory<EditBrandDialogStateFactory> {
  /**
   * The type is Provider of ResourceProvider, not ResourceProvider itself, so get unwraps it with
   * its own get call.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public EditBrandDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditBrandDialogStateFactory get() {
    return newInstance(resourceProvider.get());
  }

  public static EditBrandDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new EditBrandDialogStateFactory_Factory(resourceProvider);
  }

  public static EditBrandDialogStateFactory newInstance(ResourceProvider resourceProvider) {
    return new EditBrandDialogStateFactory(resourceProvider);
  }
}
