/*
 * Builds ApplyTagsHandler instances from a single Provider of MacroViewModelInput, resolving it on
 * each get() and passing the value to newInstance, which calls the handler constructor.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import com.zendesk.ticketdetails.internal.macros.MacroViewModelInput;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyTagsHandler_Factory implements Factory<ApplyTagsHandler> {
  private final Provider<MacroViewModelInput> macroViewModelInputProvider;

  public ApplyTagsHandler_Factory(Provider<MacroViewModelInput> macroViewModelInputProvider) {
    this.macroViewModelInputProvider = macroViewModelInputProvider;
  }

  @Override
  public ApplyTagsHandler get() {
    return newInstance(macroViewModelInputProvider.get());
  }

  /**
   * A new factory is allocated per create() because each one captures its own provider, unlike the
   * dependency-free factories that share one instance.
   */
  public static ApplyTagsHandler_Factory create(
      Provider<MacroViewModelInput> macroViewModelInputProvider) {
    return new ApplyTagsHandler_Factory(macroViewModelInputProvider);
  }

  public static ApplyTagsHandler newInstance(MacroViewModelInput macroViewModelInput) {
    return new ApplyTagsHandler(macroViewModelInput);
  }
}
