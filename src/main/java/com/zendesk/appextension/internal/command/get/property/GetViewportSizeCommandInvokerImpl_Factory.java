/*
 * Creates GetViewportSizeCommandInvokerImpl objects wired to an
 * AppExtensionScreenDimensionsProvider, resolving that dependency through a Provider only when
 * get() is called.
 */
package com.zendesk.appextension.internal.command.get.property;

import com.zendesk.appextension.provider.AppExtensionScreenDimensionsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetViewportSizeCommandInvokerImpl_Factory implements Factory<GetViewportSizeCommandInvokerImpl> {
  /**
   * This is held as a Provider rather than a resolved value, so constructing this factory never
   * triggers creation of the screen dimensions provider.
   */
  private final Provider<AppExtensionScreenDimensionsProvider> appExtensionScreenDimensionsProvider;

  public GetViewportSizeCommandInvokerImpl_Factory(
      Provider<AppExtensionScreenDimensionsProvider> appExtensionScreenDimensionsProvider) {
    this.appExtensionScreenDimensionsProvider = appExtensionScreenDimensionsProvider;
  }

  @Override
  public GetViewportSizeCommandInvokerImpl get() {
    return newInstance(appExtensionScreenDimensionsProvider.get());
  }

  public static GetViewportSizeCommandInvokerImpl_Factory create(
      Provider<AppExtensionScreenDimensionsProvider> appExtensionScreenDimensionsProvider) {
    return new GetViewportSizeCommandInvokerImpl_Factory(appExtensionScreenDimensionsProvider);
  }

  /**
   * get() routes through this static path. It takes the already-resolved dependency, so it can
   * build an invoker without any Provider.
   */
  public static GetViewportSizeCommandInvokerImpl newInstance(
      AppExtensionScreenDimensionsProvider appExtensionScreenDimensionsProvider) {
    return new GetViewportSizeCommandInvokerImpl(appExtensionScreenDimensionsProvider);
  }
}
