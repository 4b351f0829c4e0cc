/*
 * Supplies a ChatOkHttpDispatcherProvider by taking an OkHttp Dispatcher from its own provider and
 * passing it to the OkHttpModule method of the same name. The static create and provides methods
 * let callers build the factory or call the module method directly.
 */
package com.zendesk.android;

import com.zendesk.android.networking.ChatOkHttpDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Dispatcher;

public final class OkHttpModule_ProvidesChatOkHttpDispatcherProviderFactory implements Factory<ChatOkHttpDispatcherProvider> {
  private final OkHttpModule module;

  private final Provider<Dispatcher> dispatcherProvider;

  public OkHttpModule_ProvidesChatOkHttpDispatcherProviderFactory(OkHttpModule module,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatOkHttpDispatcherProvider get() {
    // Each call fetches a dispatcher from the provider first. Whether that is a shared instance
    // depends on how that provider is bound.
    return providesChatOkHttpDispatcherProvider(module, dispatcherProvider.get());
  }

  public static OkHttpModule_ProvidesChatOkHttpDispatcherProviderFactory create(
      OkHttpModule module, Provider<Dispatcher> dispatcherProvider) {
    return new OkHttpModule_ProvidesChatOkHttpDispatcherProviderFactory(module, dispatcherProvider);
  }

  public static ChatOkHttpDispatcherProvider providesChatOkHttpDispatcherProvider(
      OkHttpModule instance, Dispatcher dispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesChatOkHttpDispatcherProvider(dispatcher));
  }
}
