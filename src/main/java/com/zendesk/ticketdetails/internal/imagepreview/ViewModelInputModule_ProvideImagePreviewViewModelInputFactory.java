/*
 * Supplies ImagePreviewViewModelInput by passing a SavedStateHandle to ViewModelInputModule's
 * provider method. The module instance and the handle provider are stored at construction. get
 * resolves the handle and calls the static helper, which invokes the module and rejects a null
 * result.
 */
package com.zendesk.ticketdetails.internal.imagepreview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelInputModule_ProvideImagePreviewViewModelInputFactory implements Factory<ImagePreviewViewModelInput> {
  private final ViewModelInputModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelInputModule_ProvideImagePreviewViewModelInputFactory(
      ViewModelInputModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImagePreviewViewModelInput get() {
    return provideImagePreviewViewModelInput(module, savedStateHandleProvider.get());
  }

  public static ViewModelInputModule_ProvideImagePreviewViewModelInputFactory create(
      ViewModelInputModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelInputModule_ProvideImagePreviewViewModelInputFactory(module, savedStateHandleProvider);
  }

  public static ImagePreviewViewModelInput provideImagePreviewViewModelInput(
      ViewModelInputModule instance, SavedStateHandle savedStateHandle) {
    // A null from the module method raises a NullPointerException here, so no consumer of this
    // binding receives a null input.
    return Preconditions.checkNotNullFromProvides(instance.provideImagePreviewViewModelInput(savedStateHandle));
  }
}
