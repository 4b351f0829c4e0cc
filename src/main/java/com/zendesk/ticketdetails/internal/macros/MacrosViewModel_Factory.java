/*
 * Assembles MacrosViewModel from four collaborators: a MacrosProvider, a MacrosNavigator, an
 * ApplyMacroHandler and a MacrosUiStateFactory. Each dependency arrives as a Provider that is
 * stored untouched and resolved only inside get. get then forwards the four values to newInstance
 * in the view model's constructor order. The Hilt map binding in MacrosViewModel_HiltModules takes
 * MacrosViewModel as its input, which this factory supplies.
 */
package com.zendesk.ticketdetails.internal.macros;

import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MacrosViewModel_Factory implements Factory<MacrosViewModel> {
  private final Provider<MacrosProvider> macrosProvider;

  private final Provider<MacrosNavigator> macrosNavigatorProvider;

  private final Provider<ApplyMacroHandler> applyMacroHandlerProvider;

  private final Provider<MacrosUiStateFactory> macrosUiStateFactoryProvider;

  public MacrosViewModel_Factory(Provider<MacrosProvider> macrosProvider,
      Provider<MacrosNavigator> macrosNavigatorProvider,
      Provider<ApplyMacroHandler> applyMacroHandlerProvider,
      Provider<MacrosUiStateFactory> macrosUiStateFactoryProvider) {
    this.macrosProvider = macrosProvider;
    this.macrosNavigatorProvider = macrosNavigatorProvider;
    this.applyMacroHandlerProvider = applyMacroHandlerProvider;
    this.macrosUiStateFactoryProvider = macrosUiStateFactoryProvider;
  }

  @Override
  public MacrosViewModel get() {
    // Every call yields a separate MacrosViewModel and resolves its four dependencies anew, so
    // whether those dependencies are shared depends on their own bindings.
    return newInstance(macrosProvider.get(), macrosNavigatorProvider.get(), applyMacroHandlerProvider.get(), macrosUiStateFactoryProvider.get());
  }

  public static MacrosViewModel_Factory create(Provider<MacrosProvider> macrosProvider,
      Provider<MacrosNavigator> macrosNavigatorProvider,
      Provider<ApplyMacroHandler> applyMacroHandlerProvider,
      Provider<MacrosUiStateFactory> macrosUiStateFactoryProvider) {
    return new MacrosViewModel_Factory(macrosProvider, macrosNavigatorProvider, applyMacroHandlerProvider, macrosUiStateFactoryProvider);
  }

  public static MacrosViewModel newInstance(MacrosProvider macrosProvider,
      MacrosNavigator macrosNavigator, ApplyMacroHandler applyMacroHandler,
      MacrosUiStateFactory macrosUiStateFactory) {
    // Argument order here must follow the MacrosViewModel constructor's parameter list.
    return new MacrosViewModel(macrosProvider, macrosNavigator, applyMacroHandler, macrosUiStateFactory);
  }
}
