/*
 * Builds EditSubjectDialogStateFactory objects from a resource provider. create wraps the
 * provider, and get resolves it and constructs a new dialog state factory on every call.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditSubjectDialogStateFactory_Factory implements Factory<EditSubjectDialogStateFactory> {
  /**
   * The field holds a Provider wrapping ResourceProvider, not the resource provider itself; get
   * reads the actual value from it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public EditSubjectDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditSubjectDialogStateFactory get() {
    return newInstance(resourceProvider.get());
  }

  public static EditSubjectDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new EditSubjectDialogStateFactory_Factory(resourceProvider);
  }

  public static EditSubjectDialogStateFactory newInstance(ResourceProvider resourceProvider) {
    return new EditSubjectDialogStateFactory(resourceProvider);
  }
}
