/*
 * Builds the OkHttp Dispatcher by passing the ExecutorService from its provider to
 * AppModule.providesDispatcher. In the factories shown, the executor feeds this dispatcher, and
 * the dispatcher in turn feeds the OkHttpClient and ZendeskClient.Builder factories.
 */
package com.zendesk.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Dispatcher;

public final class AppModule_ProvidesDispatcherFactory implements Factory<Dispatcher> {
  private final AppModule module;

  private final Provider<ExecutorService> executorProvider;

  public AppModule_ProvidesDispatcherFactory(
      AppModule module, Provider<ExecutorService> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public Dispatcher get() {
    // The executor is resolved inside get, so it is only built when a Dispatcher is actually
    // requested.
    return providesDispatcher(module, executorProvider.get());
  }

  public static AppModule_ProvidesDispatcherFactory create(
      AppModule module, Provider<ExecutorService> executorProvider) {
    return new AppModule_ProvidesDispatcherFactory(module, executorProvider);
  }

  public static Dispatcher providesDispatcher(AppModule instance, ExecutorService executor) {
    return Preconditions.checkNotNull(
        instance.providesDispatcher(executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
