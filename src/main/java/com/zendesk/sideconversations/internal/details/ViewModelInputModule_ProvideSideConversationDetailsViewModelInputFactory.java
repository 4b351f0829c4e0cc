/*
 * Produces the view model's input object from a SavedStateHandle. get() fetches the handle from
 * its provider and passes it, together with the stored module instance, to the static method. That
 * method calls the module's provide method and rejects a null result.
 */
package com.zendesk.sideconversations.internal.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelInputModule_ProvideSideConversationDetailsViewModelInputFactory implements Factory<SideConversationDetailsViewModelInput> {
  /**
   * Kept as an instance because provideSideConversationDetailsViewModelInput is called on the
   * module object, not statically.
   */
  private final ViewModelInputModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelInputModule_ProvideSideConversationDetailsViewModelInputFactory(
      ViewModelInputModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SideConversationDetailsViewModelInput get() {
    // A new handle is fetched from the provider on every call, so each call builds a fresh input.
    return provideSideConversationDetailsViewModelInput(module, savedStateHandleProvider.get());
  }

  public static ViewModelInputModule_ProvideSideConversationDetailsViewModelInputFactory create(
      ViewModelInputModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelInputModule_ProvideSideConversationDetailsViewModelInputFactory(module, savedStateHandleProvider);
  }

  public static SideConversationDetailsViewModelInput provideSideConversationDetailsViewModelInput(
      ViewModelInputModule module, SavedStateHandle savedStateHandle) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive a null input.
    return Preconditions.checkNotNullFromProvides(module.provideSideConversationDetailsViewModelInput(savedStateHandle));
  }
}
