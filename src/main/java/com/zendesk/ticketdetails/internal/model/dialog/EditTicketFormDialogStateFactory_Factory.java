/*
 * Builds EditTicketFormDialogStateFactory objects from a single resource provider. create stores
 * the provider, and each get call unwraps it and hands the value to the constructor through
 * newInstance.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTicketFormDialogStateFactory_Factory implements Factory<EditTicketFormDialogStateFactory> {
  /**
   * The field is a provider of ResourceProvider, so the actual resources are obtained only when
   * get runs, not at construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public EditTicketFormDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditTicketFormDialogStateFactory get() {
    return newInstance(resourceProvider.get());
  }

  public static EditTicketFormDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new EditTicketFormDialogStateFactory_Factory(resourceProvider);
  }

  public static EditTicketFormDialogStateFactory newInstance(ResourceProvider resourceProvider) {
    return new EditTicketFormDialogStateFactory(resourceProvider);
  }
}
