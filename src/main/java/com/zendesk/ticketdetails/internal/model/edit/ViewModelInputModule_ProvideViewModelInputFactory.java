/*
 * Supplies a ViewModelInput by calling ViewModelInputModule.provideViewModelInput with the
 * SavedStateHandle from its provider, and rejects a null result.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelInputModule_ProvideViewModelInputFactory implements Factory<ViewModelInput> {
  /**
   * The module is held as a ready instance rather than through a provider, because its method is
   * called on it directly.
   */
  private final ViewModelInputModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelInputModule_ProvideViewModelInputFactory(ViewModelInputModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelInput get() {
    // The SavedStateHandle is requested on each call, so each ViewModelInput is made from whatever
    // handle the provider gives at that moment.
    return provideViewModelInput(module, savedStateHandleProvider.get());
  }

  public static ViewModelInputModule_ProvideViewModelInputFactory create(
      ViewModelInputModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelInputModule_ProvideViewModelInputFactory(module, savedStateHandleProvider);
  }

  public static ViewModelInput provideViewModelInput(ViewModelInputModule instance,
      SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out a null ViewModelInput.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelInput(savedStateHandle));
  }
}
