/*
 * Builds EditDueDateDialogStateFactory objects that depend only on a resource provider. create
 * stores the provider, and every get call fetches it and builds a new dialog state factory.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditDueDateDialogStateFactory_Factory implements Factory<EditDueDateDialogStateFactory> {
  /**
   * This wrapper is unwrapped on each get call, so whether the same ResourceProvider is reused is
   * decided by this provider, not by this class.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public EditDueDateDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditDueDateDialogStateFactory get() {
    return newInstance(resourceProvider.get());
  }

  public static EditDueDateDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new EditDueDateDialogStateFactory_Factory(resourceProvider);
  }

  public static EditDueDateDialogStateFactory newInstance(ResourceProvider resourceProvider) {
    return new EditDueDateDialogStateFactory(resourceProvider);
  }
}
