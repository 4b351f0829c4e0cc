/*
 * Supplies an ExecutorService by passing a ThreadFactory, resolved from its provider on every
 * get(), to the module's shared INSTANCE. Unlike the AppModule factories, it holds no module
 * reference, because the module is reached through that static field.
 */
package com.zendesk.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorServiceModule_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
  /**
   * Resolved in get(), not in the constructor, so building this factory needs no ThreadFactory
   * yet.
   */
  private final Provider<ThreadFactory> threadFactoryProvider;

  public ExecutorServiceModule_ProvideExecutorServiceFactory(
      Provider<ThreadFactory> threadFactoryProvider) {
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public ExecutorService get() {
    return provideExecutorService(threadFactoryProvider.get());
  }

  public static ExecutorServiceModule_ProvideExecutorServiceFactory create(
      Provider<ThreadFactory> threadFactoryProvider) {
    return new ExecutorServiceModule_ProvideExecutorServiceFactory(threadFactoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ExecutorService provideExecutorService(ThreadFactory threadFactory) {
    return Preconditions.checkNotNullFromProvides(ExecutorServiceModule.INSTANCE.provideExecutorService(threadFactory));
  }
}
