/*
 * Wraps ViewModelInputModule.provideMacroViewModelInput as a Dagger factory: get reads a
 * SavedStateHandle from its provider and passes it, together with the stored module instance, to
 * the static helper.
 */
package com.zendesk.ticketdetails.internal.macros;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelInputModule_ProvideMacroViewModelInputFactory implements Factory<MacroViewModelInput> {
  private final ViewModelInputModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelInputModule_ProvideMacroViewModelInputFactory(ViewModelInputModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MacroViewModelInput get() {
    return provideMacroViewModelInput(module, savedStateHandleProvider.get());
  }

  public static ViewModelInputModule_ProvideMacroViewModelInputFactory create(
      ViewModelInputModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelInputModule_ProvideMacroViewModelInputFactory(module, savedStateHandleProvider);
  }

  public static MacroViewModelInput provideMacroViewModelInput(ViewModelInputModule instance,
      SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // MacroViewModelInput fails at injection time rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideMacroViewModelInput(savedStateHandle));
  }
}
