/*
 * Supplies the ExecutorService by giving the ThreadFactory from its provider to
 * AppModule.providesExecutor. That executor is the input the Dispatcher factory consumes, so a
 * change to its threading reaches every request run through that dispatcher.
 */
package com.zendesk.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

public final class AppModule_ProvidesExecutorFactory implements Factory<ExecutorService> {
  private final AppModule module;

  private final Provider<ThreadFactory> threadFactoryProvider;

  public AppModule_ProvidesExecutorFactory(
      AppModule module, Provider<ThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public ExecutorService get() {
    // The thread factory is fetched on each get, not at construction.
    return providesExecutor(module, threadFactoryProvider.get());
  }

  public static AppModule_ProvidesExecutorFactory create(
      AppModule module, Provider<ThreadFactory> threadFactoryProvider) {
    return new AppModule_ProvidesExecutorFactory(module, threadFactoryProvider);
  }

  /**
   * The null check makes a module that returns no executor fail here, before the Dispatcher
   * factory receives null.
   */
  public static ExecutorService providesExecutor(AppModule instance, ThreadFactory threadFactory) {
    return Preconditions.checkNotNull(
        instance.providesExecutor(threadFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
