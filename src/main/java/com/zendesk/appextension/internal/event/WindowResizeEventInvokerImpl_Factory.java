/*
 * Creates WindowResizeEventInvokerImpl objects for Dagger from an
 * AppExtensionScreenDimensionsProvider. The factory keeps only the provider; get looks it up on
 * each call and passes the result to newInstance, which constructs a new invoker every time.
 */
package com.zendesk.appextension.internal.event;

import com.zendesk.appextension.provider.AppExtensionScreenDimensionsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WindowResizeEventInvokerImpl_Factory implements Factory<WindowResizeEventInvokerImpl> {
  private final Provider<AppExtensionScreenDimensionsProvider> appExtensionViewportSizeProvider;

  public WindowResizeEventInvokerImpl_Factory(
      Provider<AppExtensionScreenDimensionsProvider> appExtensionViewportSizeProvider) {
    this.appExtensionViewportSizeProvider = appExtensionViewportSizeProvider;
  }

  @Override
  public WindowResizeEventInvokerImpl get() {
    // The dimensions provider is resolved per call rather than in the constructor, so each invoker
    // receives whatever the binding yields at that moment.
    return newInstance(appExtensionViewportSizeProvider.get());
  }

  public static WindowResizeEventInvokerImpl_Factory create(
      Provider<AppExtensionScreenDimensionsProvider> appExtensionViewportSizeProvider) {
    return new WindowResizeEventInvokerImpl_Factory(appExtensionViewportSizeProvider);
  }

  public static WindowResizeEventInvokerImpl newInstance(
      AppExtensionScreenDimensionsProvider appExtensionViewportSizeProvider) {
    return new WindowResizeEventInvokerImpl(appExtensionViewportSizeProvider);
  }
}
