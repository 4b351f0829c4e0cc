/*
 * Builds GetCurrentUserDataCommandInvokerImpl objects for Dagger. The factory holds a Provider of
 * AppExtensionCurrentUserProvider, and on each get() it asks that Provider for an instance and
 * passes it to the invoker's constructor through newInstance.
 */
package com.zendesk.appextension.internal.command.get.property;

import com.zendesk.appextension.provider.AppExtensionCurrentUserProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentUserDataCommandInvokerImpl_Factory implements Factory<GetCurrentUserDataCommandInvokerImpl> {
  /**
   * The user provider is kept as a Provider, so building this factory creates nothing. It is
   * resolved once for each invoker that get() builds.
   */
  private final Provider<AppExtensionCurrentUserProvider> appExtensionCurrentUserProvider;

  public GetCurrentUserDataCommandInvokerImpl_Factory(
      Provider<AppExtensionCurrentUserProvider> appExtensionCurrentUserProvider) {
    this.appExtensionCurrentUserProvider = appExtensionCurrentUserProvider;
  }

  @Override
  public GetCurrentUserDataCommandInvokerImpl get() {
    // Nothing is cached: each get() yields a new invoker. Whether those invokers share one user
    // provider depends on the Provider passed to create.
    return newInstance(appExtensionCurrentUserProvider.get());
  }

  public static GetCurrentUserDataCommandInvokerImpl_Factory create(
      Provider<AppExtensionCurrentUserProvider> appExtensionCurrentUserProvider) {
    return new GetCurrentUserDataCommandInvokerImpl_Factory(appExtensionCurrentUserProvider);
  }

  public static GetCurrentUserDataCommandInvokerImpl newInstance(
      AppExtensionCurrentUserProvider appExtensionCurrentUserProvider) {
    return new GetCurrentUserDataCommandInvokerImpl(appExtensionCurrentUserProvider);
  }
}
