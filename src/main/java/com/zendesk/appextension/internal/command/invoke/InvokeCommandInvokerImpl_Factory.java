/*
 * Builds InvokeCommandInvokerImpl from a map of InvokeEventInvoker instances keyed by Class. The
 * map is supplied through a Dagger Provider and fetched again for each invoker that get() creates.
 */
package com.zendesk.appextension.internal.command.invoke;

import com.zendesk.appextension.internal.command.invoke.event.InvokeEventInvoker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class InvokeCommandInvokerImpl_Factory implements Factory<InvokeCommandInvokerImpl> {
  /**
   * The map type uses wildcards, so nothing here ties a key class to the matching invoker's type
   * argument. Any such pairing is left to whoever builds the map.
   */
  private final Provider<Map<Class<?>, InvokeEventInvoker<?>>> invokeEventInvokersProvider;

  public InvokeCommandInvokerImpl_Factory(
      Provider<Map<Class<?>, InvokeEventInvoker<?>>> invokeEventInvokersProvider) {
    this.invokeEventInvokersProvider = invokeEventInvokersProvider;
  }

  @Override
  public InvokeCommandInvokerImpl get() {
    return newInstance(invokeEventInvokersProvider.get());
  }

  public static InvokeCommandInvokerImpl_Factory create(
      Provider<Map<Class<?>, InvokeEventInvoker<?>>> invokeEventInvokersProvider) {
    return new InvokeCommandInvokerImpl_Factory(invokeEventInvokersProvider);
  }

  public static InvokeCommandInvokerImpl newInstance(
      Map<Class<?>, InvokeEventInvoker<?>> invokeEventInvokers) {
    return new InvokeCommandInvokerImpl(invokeEventInvokers);
  }
}
