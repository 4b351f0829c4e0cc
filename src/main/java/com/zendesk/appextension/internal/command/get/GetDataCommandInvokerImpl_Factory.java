/*
 * Builds GetDataCommandInvokerImpl for Dagger from a map with Class keys and GetPropertyInvoker
 * values. get resolves the map from its provider and passes it to newInstance, which calls the
 * constructor. create is the static way to build the factory from that provider.
 */
package com.zendesk.appextension.internal.command.get;

import com.zendesk.appextension.internal.command.get.property.GetPropertyInvoker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class GetDataCommandInvokerImpl_Factory implements Factory<GetDataCommandInvokerImpl> {
  /**
   * The map is resolved again on each get, so every invoker receives whatever map the provider
   * returns at that moment.
   */
  private final Provider<Map<Class<?>, GetPropertyInvoker<?>>> getPropertyInvokersProvider;

  public GetDataCommandInvokerImpl_Factory(
      Provider<Map<Class<?>, GetPropertyInvoker<?>>> getPropertyInvokersProvider) {
    this.getPropertyInvokersProvider = getPropertyInvokersProvider;
  }

  @Override
  public GetDataCommandInvokerImpl get() {
    return newInstance(getPropertyInvokersProvider.get());
  }

  public static GetDataCommandInvokerImpl_Factory create(
      Provider<Map<Class<?>, GetPropertyInvoker<?>>> getPropertyInvokersProvider) {
    return new GetDataCommandInvokerImpl_Factory(getPropertyInvokersProvider);
  }

  public static GetDataCommandInvokerImpl newInstance(
      Map<Class<?>, GetPropertyInvoker<?>> getPropertyInvokers) {
    return new GetDataCommandInvokerImpl(getPropertyInvokers);
  }
}
