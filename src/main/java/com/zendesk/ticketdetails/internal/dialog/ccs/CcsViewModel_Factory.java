/*
 * Supplies CcsViewModel objects to Dagger by combining three collaborators, the internal-state,
 * UI-state and view-effects factories, each held as a provider. The providers are read only when
 * get runs, so every call resolves all three dependencies and passes them in that fixed order to
 * the view model constructor.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CcsViewModel_Factory implements Factory<CcsViewModel> {
  private final Provider<CcsInternalStateFactory> ccsInternalStateFactoryProvider;

  private final Provider<UiStateFactory> uiStateFactoryProvider;

  private final Provider<ViewEffectsFactory> viewEffectsFactoryProvider;

  public CcsViewModel_Factory(Provider<CcsInternalStateFactory> ccsInternalStateFactoryProvider,
      Provider<UiStateFactory> uiStateFactoryProvider,
      Provider<ViewEffectsFactory> viewEffectsFactoryProvider) {
    this.ccsInternalStateFactoryProvider = ccsInternalStateFactoryProvider;
    this.uiStateFactoryProvider = uiStateFactoryProvider;
    this.viewEffectsFactoryProvider = viewEffectsFactoryProvider;
  }

  @Override
  public CcsViewModel get() {
    // Argument order must match the CcsViewModel constructor: internal state first, then UI state,
    // then view effects.
    return newInstance(ccsInternalStateFactoryProvider.get(), uiStateFactoryProvider.get(), viewEffectsFactoryProvider.get());
  }

  public static CcsViewModel_Factory create(
      Provider<CcsInternalStateFactory> ccsInternalStateFactoryProvider,
      Provider<UiStateFactory> uiStateFactoryProvider,
      Provider<ViewEffectsFactory> viewEffectsFactoryProvider) {
    return new CcsViewModel_Factory(ccsInternalStateFactoryProvider, uiStateFactoryProvider, viewEffectsFactoryProvider);
  }

  /**
   * Direct construction path shared by get, for callers that already hold the three factories.
   */
  public static CcsViewModel newInstance(CcsInternalStateFactory ccsInternalStateFactory,
      UiStateFactory uiStateFactory, ViewEffectsFactory viewEffectsFactory) {
    return new CcsViewModel(ccsInternalStateFactory, uiStateFactory, viewEffectsFactory);
  }
}
