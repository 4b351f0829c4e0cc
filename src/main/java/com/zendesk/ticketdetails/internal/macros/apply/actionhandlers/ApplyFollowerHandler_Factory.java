/*
 * Builds ApplyFollowerHandler instances from two Providers, one for the current user id and one
 * for the macro view model input. The factory stores both; get() resolves them in constructor
 * order and calls newInstance, which invokes the handler constructor.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.ticketdetails.internal.macros.MacroViewModelInput;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyFollowerHandler_Factory implements Factory<ApplyFollowerHandler> {
  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  private final Provider<MacroViewModelInput> macroViewModelInputProvider;

  public ApplyFollowerHandler_Factory(Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<MacroViewModelInput> macroViewModelInputProvider) {
    this.currentUserIdProvider = currentUserIdProvider;
    this.macroViewModelInputProvider = macroViewModelInputProvider;
  }

  @Override
  public ApplyFollowerHandler get() {
    // Both providers are asked again on every call, so each get() returns a separately constructed
    // handler.
    return newInstance(currentUserIdProvider.get(), macroViewModelInputProvider.get());
  }

  public static ApplyFollowerHandler_Factory create(
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<MacroViewModelInput> macroViewModelInputProvider) {
    return new ApplyFollowerHandler_Factory(currentUserIdProvider, macroViewModelInputProvider);
  }

  /**
   * Direct construction path for callers holding resolved values; get() routes through here too.
   */
  public static ApplyFollowerHandler newInstance(CurrentUserIdProvider currentUserIdProvider,
      MacroViewModelInput macroViewModelInput) {
    return new ApplyFollowerHandler(currentUserIdProvider, macroViewModelInput);
  }
}
