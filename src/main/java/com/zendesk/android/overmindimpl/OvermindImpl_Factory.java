/*
 * Dagger factory that assembles an OvermindImpl from a set of OvermindListener instances and an
 * AppUserSessionScopeProvider, each drawn from its own provider. get resolves both dependencies
 * and passes them to newInstance, which callers can also use directly when they already hold the
 * values.
 */
package com.zendesk.android.overmindimpl;

import com.zendesk.android.overmind.OvermindListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class OvermindImpl_Factory implements Factory<OvermindImpl> {
  private final Provider<Set<OvermindListener>> listenersProvider;

  private final Provider<AppUserSessionScopeProvider> appUserSessionScopeProvider;

  public OvermindImpl_Factory(Provider<Set<OvermindListener>> listenersProvider,
      Provider<AppUserSessionScopeProvider> appUserSessionScopeProvider) {
    this.listenersProvider = listenersProvider;
    this.appUserSessionScopeProvider = appUserSessionScopeProvider;
  }

  @Override
  public OvermindImpl get() {
    // Both providers are queried on every call, so each OvermindImpl receives whatever they return
    // at that moment.
    return newInstance(listenersProvider.get(), appUserSessionScopeProvider.get());
  }

  public static OvermindImpl_Factory create(
      Provider<Set<OvermindListener>> listenersProvider,
      Provider<AppUserSessionScopeProvider> appUserSessionScopeProvider) {
    return new OvermindImpl_Factory(listenersProvider, appUserSessionScopeProvider);
  }

  public static OvermindImpl newInstance(Set<OvermindListener> listeners,
      AppUserSessionScopeProvider appUserSessionScopeProvider) {
    return new OvermindImpl(listeners, appUserSessionScopeProvider);
  }
}
