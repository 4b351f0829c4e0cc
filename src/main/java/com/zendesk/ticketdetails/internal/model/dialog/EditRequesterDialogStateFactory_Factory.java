/*
 * Builds EditRequesterDialogStateFactory objects from one resource provider dependency. The
 * provider is read on each get call, and the value goes to newInstance, which constructs a fresh
 * object every time.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditRequesterDialogStateFactory_Factory implements Factory<EditRequesterDialogStateFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  public EditRequesterDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditRequesterDialogStateFactory get() {
    // The provider is resolved here rather than in the constructor, so building the factory does
    // no work until an instance is actually requested.
    return newInstance(resourceProvider.get());
  }

  public static EditRequesterDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new EditRequesterDialogStateFactory_Factory(resourceProvider);
  }

  public static EditRequesterDialogStateFactory newInstance(ResourceProvider resourceProvider) {
    return new EditRequesterDialogStateFactory(resourceProvider);
  }
}
