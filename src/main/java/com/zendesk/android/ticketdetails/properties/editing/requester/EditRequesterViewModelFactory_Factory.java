/*
 * Supplies EditRequesterViewModelFactory by wrapping one EditRequesterViewModel resolved from its
 * provider. A provider of this factory is what the requester dialog's injector assigns to the
 * fragment.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditRequesterViewModelFactory_Factory implements Factory<EditRequesterViewModelFactory> {
  private final Provider<EditRequesterViewModel> viewModelProvider;

  public EditRequesterViewModelFactory_Factory(Provider<EditRequesterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The view model is resolved once per call and fixed into the new factory instance.
   */
  @Override
  public EditRequesterViewModelFactory get() {
    return newInstance(viewModelProvider.get());
  }

  public static EditRequesterViewModelFactory_Factory create(
      Provider<EditRequesterViewModel> viewModelProvider) {
    return new EditRequesterViewModelFactory_Factory(viewModelProvider);
  }

  public static EditRequesterViewModelFactory newInstance(
      EditRequesterViewModel viewModel) {
    return new EditRequesterViewModelFactory(viewModel);
  }
}
