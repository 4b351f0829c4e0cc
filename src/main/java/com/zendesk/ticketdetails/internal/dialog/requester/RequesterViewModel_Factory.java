/*
 * Builds RequesterViewModel objects for Dagger from two providers, one for the requester
 * UiStateFactory and one for RequesterInternalStateFactory. get() resolves both at call time and
 * passes them to newInstance, which calls the view model constructor.
 */
package com.zendesk.ticketdetails.internal.dialog.requester;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequesterViewModel_Factory implements Factory<RequesterViewModel> {
  private final Provider<UiStateFactory> uiStateFactoryProvider;

  private final Provider<RequesterInternalStateFactory> stateFactoryProvider;

  public RequesterViewModel_Factory(Provider<UiStateFactory> uiStateFactoryProvider,
      Provider<RequesterInternalStateFactory> stateFactoryProvider) {
    this.uiStateFactoryProvider = uiStateFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public RequesterViewModel get() {
    // The argument order matches the RequesterViewModel constructor: the UI state factory first,
    // then the internal state factory. Because the two types differ, swapping them in create() or
    // here would fail to compile rather than miswire silently.
    return newInstance(uiStateFactoryProvider.get(), stateFactoryProvider.get());
  }

  public static RequesterViewModel_Factory create(Provider<UiStateFactory> uiStateFactoryProvider,
      Provider<RequesterInternalStateFactory> stateFactoryProvider) {
    return new RequesterViewModel_Factory(uiStateFactoryProvider, stateFactoryProvider);
  }

  public static RequesterViewModel newInstance(UiStateFactory uiStateFactory,
      RequesterInternalStateFactory stateFactory) {
    return new RequesterViewModel(uiStateFactory, stateFactory);
  }
}
