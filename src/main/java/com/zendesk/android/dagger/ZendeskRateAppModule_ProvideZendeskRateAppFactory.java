/*
 * Supplies a ZendeskRateApp by passing the Context from its provider to
 * ZendeskRateAppModule.INSTANCE.provideZendeskRateApp. The module is reached through its static
 * INSTANCE, so only the context provider is stored, and each get() builds the result anew.
 */
package com.zendesk.android.dagger;

import android.content.Context;

import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZendeskRateAppModule_ProvideZendeskRateAppFactory implements Factory<ZendeskRateApp> {
  private final Provider<Context> contextProvider;

  public ZendeskRateAppModule_ProvideZendeskRateAppFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZendeskRateApp get() {
    return provideZendeskRateApp(contextProvider.get());
  }

  public static ZendeskRateAppModule_ProvideZendeskRateAppFactory create(
      Provider<Context> contextProvider) {
    return new ZendeskRateAppModule_ProvideZendeskRateAppFactory(contextProvider);
  }

  public static ZendeskRateApp provideZendeskRateApp(Context context) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ZendeskRateAppModule.INSTANCE.provideZendeskRateApp(context));
  }
}
