/*
 * Builds the OkHttpClient by passing the Dispatcher from its provider to
 * AppModule.providesOkHttpClient. That dispatcher is the one built from the injected
 * ExecutorService, so requests from this client run on the threads that executor manages.
 */
package com.zendesk.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class AppModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Dispatcher> dispatcherProvider;

  public AppModule_ProvidesOkHttpClientFactory(
      AppModule module, Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OkHttpClient get() {
    // The dispatcher is resolved inside get, so building the factory does not create the executor
    // chain behind it.
    return providesOkHttpClient(module, dispatcherProvider.get());
  }

  public static AppModule_ProvidesOkHttpClientFactory create(
      AppModule module, Provider<Dispatcher> dispatcherProvider) {
    return new AppModule_ProvidesOkHttpClientFactory(module, dispatcherProvider);
  }

  /**
   * A null client from the module fails here with a NullPointerException and the fixed message.
   */
  public static OkHttpClient providesOkHttpClient(AppModule instance, Dispatcher dispatcher) {
    return Preconditions.checkNotNull(
        instance.providesOkHttpClient(dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
