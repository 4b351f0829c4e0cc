/*
 * Provides a HomeSortHandleViewModelFactory built around an unresolved HomeSortHandleViewModel
 * provider. As a result, no sort-handle view model, nor either of its two data providers, is
 * created when get() runs here.
 */
package com.zendesk.android.ticketlist.sortheader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeSortHandleViewModelFactory_Factory implements Factory<HomeSortHandleViewModelFactory> {
  private final Provider<HomeSortHandleViewModel> providerProvider;

  public HomeSortHandleViewModelFactory_Factory(
      Provider<HomeSortHandleViewModel> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public HomeSortHandleViewModelFactory get() {
    return newInstance(providerProvider);
  }

  public static HomeSortHandleViewModelFactory_Factory create(
      Provider<HomeSortHandleViewModel> providerProvider) {
    return new HomeSortHandleViewModelFactory_Factory(providerProvider);
  }

  /**
   * Accepts the javax.inject.Provider type that the stored provider satisfies, without resolving
   * it.
   */
  public static HomeSortHandleViewModelFactory newInstance(
      javax.inject.Provider<HomeSortHandleViewModel> provider) {
    return new HomeSortHandleViewModelFactory(provider);
  }
}
