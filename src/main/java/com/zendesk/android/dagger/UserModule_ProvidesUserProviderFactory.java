/*
 * Supplies a UserProvider by passing the ApiAdapter from its provider to
 * UserModule.providesUserProvider. No result is stored, so every get() resolves the adapter
 * provider and calls the module method again.
 */
package com.zendesk.android.dagger;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserModule_ProvidesUserProviderFactory implements Factory<UserProvider> {
  private final UserModule module;

  private final Provider<ApiAdapter> apiAdapterProvider;

  public UserModule_ProvidesUserProviderFactory(UserModule module,
      Provider<ApiAdapter> apiAdapterProvider) {
    this.module = module;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  @Override
  public UserProvider get() {
    return providesUserProvider(module, apiAdapterProvider.get());
  }

  public static UserModule_ProvidesUserProviderFactory create(UserModule module,
      Provider<ApiAdapter> apiAdapterProvider) {
    return new UserModule_ProvidesUserProviderFactory(module, apiAdapterProvider);
  }

  public static UserProvider providesUserProvider(UserModule instance, ApiAdapter apiAdapter) {
    // checkNotNullFromProvides stops a null UserProvider from reaching the graph by throwing a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserProvider(apiAdapter));
  }
}
