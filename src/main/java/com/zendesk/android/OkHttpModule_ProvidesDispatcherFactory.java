/*
 * Supplies the OkHttp Dispatcher by passing an ExecutorService from its provider to
 * OkHttpModule.providesDispatcher. The chat dispatcher and OkHttpClient factories here take a
 * Dispatcher provider as input.
 */
package com.zendesk.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

import okhttp3.Dispatcher;

public final class OkHttpModule_ProvidesDispatcherFactory implements Factory<Dispatcher> {
  private final OkHttpModule module;

  private final Provider<ExecutorService> executorProvider;

  public OkHttpModule_ProvidesDispatcherFactory(OkHttpModule module,
      Provider<ExecutorService> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public Dispatcher get() {
    // Nothing is cached here. Every get() queries the executor provider and the module again, and
    // a null result throws NullPointerException.
    return providesDispatcher(module, executorProvider.get());
  }

  public static OkHttpModule_ProvidesDispatcherFactory create(OkHttpModule module,
      Provider<ExecutorService> executorProvider) {
    return new OkHttpModule_ProvidesDispatcherFactory(module, executorProvider);
  }

  public static Dispatcher providesDispatcher(OkHttpModule instance, ExecutorService executor) {
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher(executor));
  }
}
