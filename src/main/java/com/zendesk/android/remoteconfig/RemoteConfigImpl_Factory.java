/*
 * Dagger factory that builds RemoteConfigImpl from five dependencies, each held as a provider.
 * Each get() call asks every provider for a value, in constructor order, and passes the values to
 * newInstance, so the providers decide whether those values are shared or new. The component wires
 * the providers through create, while newInstance lets generated code build an instance from
 * values it already holds.
 */
package com.zendesk.android.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.zendesk.android.rollout.FlagDefaultsProvider;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.base.coroutines.UserSessionScopeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteConfigImpl_Factory implements Factory<RemoteConfigImpl> {
  private final Provider<FlagsContainer> flagsContainerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserSessionScopeProvider> userSessionScopeProvider;

  private final Provider<FlagDefaultsProvider> flagDefaultsProvider;

  public RemoteConfigImpl_Factory(Provider<FlagsContainer> flagsContainerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider,
      Provider<UserSessionScopeProvider> userSessionScopeProvider,
      Provider<FlagDefaultsProvider> flagDefaultsProvider) {
    this.flagsContainerProvider = flagsContainerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
    this.userSessionScopeProvider = userSessionScopeProvider;
    this.flagDefaultsProvider = flagDefaultsProvider;
  }

  @Override
  public RemoteConfigImpl get() {
    // Nothing is cached here, so two get() calls give two RemoteConfigImpl objects, each built
    // from whatever the providers return at that moment.
    return newInstance(flagsContainerProvider.get(), firebaseRemoteConfigProvider.get(), gsonProvider.get(), userSessionScopeProvider.get(), flagDefaultsProvider.get());
  }

  public static RemoteConfigImpl_Factory create(
      Provider<FlagsContainer> flagsContainerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider,
      Provider<UserSessionScopeProvider> userSessionScopeProvider,
      Provider<FlagDefaultsProvider> flagDefaultsProvider) {
    return new RemoteConfigImpl_Factory(flagsContainerProvider, firebaseRemoteConfigProvider, gsonProvider, userSessionScopeProvider, flagDefaultsProvider);
  }

  public static RemoteConfigImpl newInstance(FlagsContainer flagsContainer,
      FirebaseRemoteConfig firebaseRemoteConfig, Gson gson,
      UserSessionScopeProvider userSessionScopeProvider,
      FlagDefaultsProvider flagDefaultsProvider) {
    // Argument order must match the RemoteConfigImpl constructor, and all parameters are passed
    // through unchanged.
    return new RemoteConfigImpl(flagsContainer, firebaseRemoteConfig, gson, userSessionScopeProvider, flagDefaultsProvider);
  }
}
