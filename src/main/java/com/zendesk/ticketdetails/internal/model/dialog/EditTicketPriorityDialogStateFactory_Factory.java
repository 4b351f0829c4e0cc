/*
 * Builds EditTicketPriorityDialogStateFactory objects from one resource provider dependency. get
 * resolves that provider and returns a newly constructed dialog state factory each time, while
 * create merely wraps the provider.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTicketPriorityDialogStateFactory_Factory implements Factory<EditTicketPriorityDialogStateFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  public EditTicketPriorityDialogStateFactory_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditTicketPriorityDialogStateFactory get() {
    // The provider is asked for a value on every call, so reuse of the ResourceProvider depends on
    // how that provider was bound.
    return newInstance(resourceProvider.get());
  }

  public static EditTicketPriorityDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new EditTicketPriorityDialogStateFactory_Factory(resourceProvider);
  }

  public static EditTicketPriorityDialogStateFactory newInstance(ResourceProvider resourceProvider) {
    return new EditTicketPriorityDialogStateFactory(resourceProvider);
  }
}
