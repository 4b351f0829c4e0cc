/*
 * Creates FollowersViewModel instances from two lazily resolved dependencies. get asks the
 * UiStateFactory provider first, then the FollowersInternalStateFactory provider, and passes both
 * to newInstance, which calls the view model constructor directly.
 */
package com.zendesk.ticketdetails.internal.dialog.follower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersViewModel_Factory implements Factory<FollowersViewModel> {
  private final Provider<UiStateFactory> uiStateFactoryProvider;

  private final Provider<FollowersInternalStateFactory> stateFactoryProvider;

  public FollowersViewModel_Factory(Provider<UiStateFactory> uiStateFactoryProvider,
      Provider<FollowersInternalStateFactory> stateFactoryProvider) {
    this.uiStateFactoryProvider = uiStateFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public FollowersViewModel get() {
    // The arguments are evaluated left to right, so the UI state factory is resolved before the
    // internal state factory, and each call yields a fresh view model.
    return newInstance(uiStateFactoryProvider.get(), stateFactoryProvider.get());
  }

  public static FollowersViewModel_Factory create(
      Provider<UiStateFactory> uiStateFactoryProvider,
      Provider<FollowersInternalStateFactory> stateFactoryProvider) {
    return new FollowersViewModel_Factory(uiStateFactoryProvider, stateFactoryProvider);
  }

  /**
   * Skips the providers entirely, so it fits a caller that already holds both factories.
   */
  public static FollowersViewModel newInstance(UiStateFactory uiStateFactory,
      FollowersInternalStateFactory stateFactory) {
    return new FollowersViewModel(uiStateFactory, stateFactory);
  }
}
