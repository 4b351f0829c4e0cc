/*
 * Builds EditTicketTypeDialogStateFactory objects that need only a resource provider. Every get
 * call unwraps the stored provider and constructs a new instance, keeping nothing between calls.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTicketTypeDialogStateFactory_Factory implements Factory<EditTicketTypeDialogStateFactory> {
  /**
   * This field holds the wrapper, not the ResourceProvider itself; the constructor does not
   * null-check it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public EditTicketTypeDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditTicketTypeDialogStateFactory get() {
    return newInstance(resourceProvider.get());
  }

  public static EditTicketTypeDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new EditTicketTypeDialogStateFactory_Factory(resourceProvider);
  }

  public static EditTicketTypeDialogStateFactory newInstance(ResourceProvider resourceProvider) {
    return new EditTicketTypeDialogStateFactory(resourceProvider);
  }
}
