/*
 * Builds EditTagsDialogStateFactory objects whose only dependency is a resource provider. Each get
 * call resolves that provider and passes the value to newInstance for a fresh instance.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTagsDialogStateFactory_Factory implements Factory<EditTagsDialogStateFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  public EditTagsDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditTagsDialogStateFactory get() {
    // Because the provider is read on every call, no EditTagsDialogStateFactory is cached by this
    // class.
    return newInstance(resourceProvider.get());
  }

  public static EditTagsDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new EditTagsDialogStateFactory_Factory(resourceProvider);
  }

  public static EditTagsDialogStateFactory newInstance(ResourceProvider resourceProvider) {
    return new EditTagsDialogStateFactory(resourceProvider);
  }
}
