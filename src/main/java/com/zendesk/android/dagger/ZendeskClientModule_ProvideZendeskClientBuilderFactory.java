/*
 * Supplies a ZendeskClient.Builder by passing four resolved dependencies to
 * provideZendeskClientBuilder on the single ZendeskClientModule.INSTANCE: a LoginManager, an
 * OkHttp Dispatcher, an HTTP event listener factory and a build version string. No module argument
 * is needed, because the module is reached through its static INSTANCE, so the factory stores only
 * providers. Each get() resolves all four providers afresh and builds a new result; nothing is
 * cached here.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.login.LoginManager;
import com.zendesk.android.perf.FirebasePerformanceOkHttpEventListenerFactory;
import com.zendesk.api2.ZendeskClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Dispatcher;

public final class ZendeskClientModule_ProvideZendeskClientBuilderFactory implements Factory<ZendeskClient.Builder> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<FirebasePerformanceOkHttpEventListenerFactory> eventListenerFactoryProvider;

  /**
   * The version name String is passed to the module method unchanged, as its last argument.
   */
  private final Provider<String> buildVersionNameProvider;

  public ZendeskClientModule_ProvideZendeskClientBuilderFactory(
      Provider<LoginManager> loginManagerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<FirebasePerformanceOkHttpEventListenerFactory> eventListenerFactoryProvider,
      Provider<String> buildVersionNameProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eventListenerFactoryProvider = eventListenerFactoryProvider;
    this.buildVersionNameProvider = buildVersionNameProvider;
  }

  @Override
  public ZendeskClient.Builder get() {
    // The providers are resolved in parameter order: login manager, dispatcher, listener factory,
    // then version name.
    return provideZendeskClientBuilder(loginManagerProvider.get(), dispatcherProvider.get(), eventListenerFactoryProvider.get(), buildVersionNameProvider.get());
  }

  public static ZendeskClientModule_ProvideZendeskClientBuilderFactory create(
      Provider<LoginManager> loginManagerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<FirebasePerformanceOkHttpEventListenerFactory> eventListenerFactoryProvider,
      Provider<String> buildVersionNameProvider) {
    return new ZendeskClientModule_ProvideZendeskClientBuilderFactory(loginManagerProvider, dispatcherProvider, eventListenerFactoryProvider, buildVersionNameProvider);
  }

  public static ZendeskClient.Builder provideZendeskClientBuilder(LoginManager loginManager,
      Dispatcher dispatcher, FirebasePerformanceOkHttpEventListenerFactory eventListenerFactory,
      String buildVersionName) {
    // If the module method returns a null builder, it surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ZendeskClientModule.INSTANCE.provideZendeskClientBuilder(loginManager, dispatcher, eventListenerFactory, buildVersionName));
  }
}
