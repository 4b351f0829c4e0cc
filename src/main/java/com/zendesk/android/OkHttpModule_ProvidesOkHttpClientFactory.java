/*
 * Supplies the app's OkHttpClient. On get() it pulls a Dispatcher, a Firebase Performance event
 * listener factory, a UserAgentProvider and the build version name from four providers, in that
 * order, and passes them to OkHttpModule.providesOkHttpClient. A null client triggers
 * NullPointerException. The static create and provides methods allow construction, or a direct
 * call that skips the factory.
 */
package com.zendesk.android;

import com.zendesk.android.perf.FirebasePerformanceOkHttpEventListenerFactory;
import com.zendesk.base.UserAgentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<FirebasePerformanceOkHttpEventListenerFactory> eventListenerFactoryProvider;

  private final Provider<UserAgentProvider> userAgentProvider;

  /**
   * A plain String provider. Which string binding it resolves to is decided where the factory is
   * created, not here.
   */
  private final Provider<String> buildVersionNameProvider;

  public OkHttpModule_ProvidesOkHttpClientFactory(OkHttpModule module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<FirebasePerformanceOkHttpEventListenerFactory> eventListenerFactoryProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<String> buildVersionNameProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.eventListenerFactoryProvider = eventListenerFactoryProvider;
    this.userAgentProvider = userAgentProvider;
    this.buildVersionNameProvider = buildVersionNameProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried in the order listed. If
    // any provider throws, the call stops before the module method runs.
    return providesOkHttpClient(module, dispatcherProvider.get(), eventListenerFactoryProvider.get(), userAgentProvider.get(), buildVersionNameProvider.get());
  }

  public static OkHttpModule_ProvidesOkHttpClientFactory create(OkHttpModule module,
      Provider<Dispatcher> dispatcherProvider,
      Provider<FirebasePerformanceOkHttpEventListenerFactory> eventListenerFactoryProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<String> buildVersionNameProvider) {
    return new OkHttpModule_ProvidesOkHttpClientFactory(module, dispatcherProvider, eventListenerFactoryProvider, userAgentProvider, buildVersionNameProvider);
  }

  public static OkHttpClient providesOkHttpClient(OkHttpModule instance, Dispatcher dispatcher,
      FirebasePerformanceOkHttpEventListenerFactory eventListenerFactory,
      UserAgentProvider userAgentProvider, String buildVersionName) {
    // Callers that already hold all four values can call this directly. The module instance must
    // be non-null, or the call throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(dispatcher, eventListenerFactory, userAgentProvider, buildVersionName));
  }
}
