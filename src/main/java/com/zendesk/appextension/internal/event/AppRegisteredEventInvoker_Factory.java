/*
 * Produces AppRegisteredEventInvoker objects for Dagger, wiring in a context command invoker and a
 * metadata command invoker. Both dependencies are the concrete Impl classes, not interfaces, so
 * the bindings must supply those exact types. get resolves both providers on every call and hands
 * them to newInstance, which builds a new invoker each time.
 */
package com.zendesk.appextension.internal.event;

import com.zendesk.appextension.internal.command.RequestMetadataCommandInvokerImpl;
import com.zendesk.appextension.internal.command.context.RequestContextCommandInvokerImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRegisteredEventInvoker_Factory implements Factory<AppRegisteredEventInvoker> {
  private final Provider<RequestContextCommandInvokerImpl> contextCommandInvokerProvider;

  private final Provider<RequestMetadataCommandInvokerImpl> metadataCommandInvokerProvider;

  public AppRegisteredEventInvoker_Factory(
      Provider<RequestContextCommandInvokerImpl> contextCommandInvokerProvider,
      Provider<RequestMetadataCommandInvokerImpl> metadataCommandInvokerProvider) {
    this.contextCommandInvokerProvider = contextCommandInvokerProvider;
    this.metadataCommandInvokerProvider = metadataCommandInvokerProvider;
  }

  @Override
  public AppRegisteredEventInvoker get() {
    // The context invoker is resolved before the metadata invoker, matching the constructor's
    // parameter order.
    return newInstance(contextCommandInvokerProvider.get(), metadataCommandInvokerProvider.get());
  }

  public static AppRegisteredEventInvoker_Factory create(
      Provider<RequestContextCommandInvokerImpl> contextCommandInvokerProvider,
      Provider<RequestMetadataCommandInvokerImpl> metadataCommandInvokerProvider) {
    return new AppRegisteredEventInvoker_Factory(contextCommandInvokerProvider, metadataCommandInvokerProvider);
  }

  /**
   * Used directly when both invokers are already in hand; it bypasses the providers.
   */
  public static AppRegisteredEventInvoker newInstance(
      RequestContextCommandInvokerImpl contextCommandInvoker,
      RequestMetadataCommandInvokerImpl metadataCommandInvoker) {
    return new AppRegisteredEventInvoker(contextCommandInvoker, metadataCommandInvoker);
  }
}
