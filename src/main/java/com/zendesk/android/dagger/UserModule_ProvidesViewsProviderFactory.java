/*
 * Supplies a ViewsProvider by resolving the ApiAdapter provider and passing the adapter to
 * UserModule.providesViewsProvider. Nothing is cached in the factory, so each get() repeats both
 * steps.
 */
package com.zendesk.android.dagger;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.provider.ViewsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserModule_ProvidesViewsProviderFactory implements Factory<ViewsProvider> {
  private final UserModule module;

  private final Provider<ApiAdapter> apiAdapterProvider;

  public UserModule_ProvidesViewsProviderFactory(UserModule module,
      Provider<ApiAdapter> apiAdapterProvider) {
    this.module = module;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  @Override
  public ViewsProvider get() {
    return providesViewsProvider(module, apiAdapterProvider.get());
  }

  public static UserModule_ProvidesViewsProviderFactory create(UserModule module,
      Provider<ApiAdapter> apiAdapterProvider) {
    return new UserModule_ProvidesViewsProviderFactory(module, apiAdapterProvider);
  }

  public static ViewsProvider providesViewsProvider(UserModule instance, ApiAdapter apiAdapter) {
    // If the module method returns null, the result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewsProvider(apiAdapter));
  }
}
