/*
 * Supplies SideConversationsListViewModelInput for Dagger. Each get() takes a SavedStateHandle
 * from its provider and passes it to ViewModelInputModule's provide method. The view model factory
 * in this package consumes the result.
 */
package com.zendesk.sideconversations.internal.sideconversationlist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelInputModule_ProvideSideConversationsListViewModelInputFactory implements Factory<SideConversationsListViewModelInput> {
  private final ViewModelInputModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelInputModule_ProvideSideConversationsListViewModelInputFactory(
      ViewModelInputModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SideConversationsListViewModelInput get() {
    // The handle is resolved on every call, so each input is built from whatever handle the
    // provider returns at that moment.
    return provideSideConversationsListViewModelInput(module, savedStateHandleProvider.get());
  }

  public static ViewModelInputModule_ProvideSideConversationsListViewModelInputFactory create(
      ViewModelInputModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelInputModule_ProvideSideConversationsListViewModelInputFactory(module, savedStateHandleProvider);
  }

  public static SideConversationsListViewModelInput provideSideConversationsListViewModelInput(
      ViewModelInputModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // view model never gets a null input.
    return Preconditions.checkNotNullFromProvides(instance.provideSideConversationsListViewModelInput(savedStateHandle));
  }
}
