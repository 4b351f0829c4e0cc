/*
 * Supplies an AuthenticationExchangeProvider by passing the ApiAdapter from its provider to
 * UserModule.providesAuthenticationExchangeProvider. As a UserModule binding it belongs to the
 * user-level graph created through AppComponent.plus. The ApiAdapter is resolved only when get is
 * called, and the module result passes a null check before it is returned.
 */
package com.zendesk.android.dagger;

import com.zendesk.api.provider.AuthenticationExchangeProvider;
import com.zendesk.api2.adapter.ApiAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class UserModule_ProvidesAuthenticationExchangeProviderFactory
    implements Factory<AuthenticationExchangeProvider> {
  private final UserModule module;

  private final Provider<ApiAdapter> apiAdapterProvider;

  public UserModule_ProvidesAuthenticationExchangeProviderFactory(
      UserModule module, Provider<ApiAdapter> apiAdapterProvider) {
    this.module = module;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  @Override
  public AuthenticationExchangeProvider get() {
    // The adapter is fetched on each call, so changes in how the adapter is scoped show up
    // directly here.
    return providesAuthenticationExchangeProvider(module, apiAdapterProvider.get());
  }

  public static UserModule_ProvidesAuthenticationExchangeProviderFactory create(
      UserModule module, Provider<ApiAdapter> apiAdapterProvider) {
    return new UserModule_ProvidesAuthenticationExchangeProviderFactory(
        module, apiAdapterProvider);
  }

  /**
   * Static, so the checked module call can be made with an adapter the caller already holds.
   */
  public static AuthenticationExchangeProvider providesAuthenticationExchangeProvider(
      UserModule instance, ApiAdapter adapter) {
    // A null result from the module throws a NullPointerException with the fixed message at this
    // point.
    return Preconditions.checkNotNull(
        instance.providesAuthenticationExchangeProvider(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
