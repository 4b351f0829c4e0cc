/*
 * Produces a ZendeskClient.Builder, not a built client. It calls
 * AppModule.providesZendeskClientBuilder with a LoginManager, a Dispatcher and a FlagsContainer
 * taken from their providers. Through LoginManager and Dispatcher, this one request reaches most
 * of the other AppModule bindings: storage, editors, preferences, notifications, the prerequisite
 * service, the cache file store, the executor and its thread factory. Whether callers share one
 * builder depends on what the module returns, because nothing is kept in this class.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.login.LoginManager;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.api2.ZendeskClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Dispatcher;

@SuppressWarnings("rawtypes")
public final class AppModule_ProvidesZendeskClientBuilderFactory
    implements Factory<ZendeskClient.Builder> {
  private final AppModule module;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<FlagsContainer> flagsContainerProvider;

  public AppModule_ProvidesZendeskClientBuilderFactory(
      AppModule module,
      Provider<LoginManager> loginManagerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<FlagsContainer> flagsContainerProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.flagsContainerProvider = flagsContainerProvider;
  }

  @Override
  public ZendeskClient.Builder get() {
    // The three providers are asked in argument order on each get. So the LoginManager, with its
    // own six dependencies, is resolved before the dispatcher and the flags.
    return providesZendeskClientBuilder(
        module, loginManagerProvider.get(), dispatcherProvider.get(), flagsContainerProvider.get());
  }

  public static AppModule_ProvidesZendeskClientBuilderFactory create(
      AppModule module,
      Provider<LoginManager> loginManagerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<FlagsContainer> flagsContainerProvider) {
    return new AppModule_ProvidesZendeskClientBuilderFactory(
        module, loginManagerProvider, dispatcherProvider, flagsContainerProvider);
  }

  /**
   * Static, so the checked module call can be made with dependencies the caller already holds.
   */
  public static ZendeskClient.Builder providesZendeskClientBuilder(
      AppModule instance,
      LoginManager loginManager,
      Dispatcher dispatcher,
      FlagsContainer flagsContainer) {
    // A null builder from the module throws here, with the fixed message, rather than surfacing
    // later when the builder is used.
    return Preconditions.checkNotNull(
        instance.providesZendeskClientBuilder(loginManager, dispatcher, flagsContainer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
