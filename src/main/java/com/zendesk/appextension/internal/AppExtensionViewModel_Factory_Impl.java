/*
 * Adapts AppExtensionViewModel_Factory to the AppExtensionViewModel.Factory interface, so callers
 * create a view model from its state alone. Each static method wraps a fresh adapter in an
 * InstanceFactory and returns it as one of the two provider types.
 */
package com.zendesk.appextension.internal;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppExtensionViewModel_Factory_Impl implements AppExtensionViewModel.Factory {
  private final AppExtensionViewModel_Factory delegateFactory;

  AppExtensionViewModel_Factory_Impl(AppExtensionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppExtensionViewModel create(
      com.zendesk.appextension.internal.AppExtensionViewModel.AppExtensionViewModelState appExtensionViewModelState) {
    return delegateFactory.get(appExtensionViewModelState);
  }

  public static Provider<AppExtensionViewModel.Factory> create(
      AppExtensionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppExtensionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<AppExtensionViewModel.Factory> createFactoryProvider(
      AppExtensionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppExtensionViewModel_Factory_Impl(delegateFactory));
  }
}
