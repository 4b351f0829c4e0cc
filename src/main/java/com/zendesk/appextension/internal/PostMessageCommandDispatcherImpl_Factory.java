/*
 * Builds PostMessageCommandDispatcherImpl from a map of command invokers keyed by Class and an
 * AppInstanceGuidStore. get fetches the map and then the store from their providers and hands both
 * to newInstance. Each call therefore yields a new dispatcher over whatever those providers
 * return.
 */
package com.zendesk.appextension.internal;

import com.zendesk.appextension.internal.command.init.AppInstanceGuidStore;
import com.zendesk.appextension.internal.command.model.CommandInvoker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class PostMessageCommandDispatcherImpl_Factory implements Factory<PostMessageCommandDispatcherImpl> {
  /**
   * The wildcards let one map hold invokers with different type arguments, each under its Class
   * key rather than a name.
   */
  private final Provider<Map<Class<?>, CommandInvoker<?>>> commandInvokersProvider;

  private final Provider<AppInstanceGuidStore> guidStoreProvider;

  public PostMessageCommandDispatcherImpl_Factory(
      Provider<Map<Class<?>, CommandInvoker<?>>> commandInvokersProvider,
      Provider<AppInstanceGuidStore> guidStoreProvider) {
    this.commandInvokersProvider = commandInvokersProvider;
    this.guidStoreProvider = guidStoreProvider;
  }

  @Override
  public PostMessageCommandDispatcherImpl get() {
    return newInstance(commandInvokersProvider.get(), guidStoreProvider.get());
  }

  public static PostMessageCommandDispatcherImpl_Factory create(
      Provider<Map<Class<?>, CommandInvoker<?>>> commandInvokersProvider,
      Provider<AppInstanceGuidStore> guidStoreProvider) {
    return new PostMessageCommandDispatcherImpl_Factory(commandInvokersProvider, guidStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold the map and the store, bypassing both
   * providers.
   */
  public static PostMessageCommandDispatcherImpl newInstance(
      Map<Class<?>, CommandInvoker<?>> commandInvokers, AppInstanceGuidStore guidStore) {
    return new PostMessageCommandDispatcherImpl(commandInvokers, guidStore);
  }
}
