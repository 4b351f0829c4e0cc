/*
 * Supplies a TicketProvider to the Dagger graph by taking the current ApiAdapter from its provider
 * and passing it to UserModule.providesTicketProvider. The factory keeps no result between calls,
 * so each get() asks the adapter provider again and runs the module method again.
 */
package com.zendesk.android.dagger;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserModule_ProvidesTicketProviderFactory implements Factory<TicketProvider> {
  private final UserModule module;

  private final Provider<ApiAdapter> apiAdapterProvider;

  public UserModule_ProvidesTicketProviderFactory(UserModule module,
      Provider<ApiAdapter> apiAdapterProvider) {
    this.module = module;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  @Override
  public TicketProvider get() {
    return providesTicketProvider(module, apiAdapterProvider.get());
  }

  public static UserModule_ProvidesTicketProviderFactory create(UserModule module,
      Provider<ApiAdapter> apiAdapterProvider) {
    return new UserModule_ProvidesTicketProviderFactory(module, apiAdapterProvider);
  }

  public static TicketProvider providesTicketProvider(UserModule instance,
      ApiAdapter apiAdapter) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesTicketProvider(apiAdapter));
  }
}
