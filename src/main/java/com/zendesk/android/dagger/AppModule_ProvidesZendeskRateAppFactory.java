/*
 * Supplies ZendeskRateApp by passing the Context from its provider to
 * AppModule.providesZendeskRateApp. That context is the one AppModule.providesContext returns, so
 * the rate-app helper works with the same context as the other application-level bindings.
 */
package com.zendesk.android.dagger;

import android.content.Context;

import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesZendeskRateAppFactory implements Factory<ZendeskRateApp> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesZendeskRateAppFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZendeskRateApp get() {
    // The context is fetched on each get, so nothing is resolved until a ZendeskRateApp is
    // actually requested.
    return providesZendeskRateApp(module, contextProvider.get());
  }

  public static AppModule_ProvidesZendeskRateAppFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesZendeskRateAppFactory(module, contextProvider);
  }

  /**
   * The null check turns a null from the module into a NullPointerException with the fixed message
   * at this point.
   */
  public static ZendeskRateApp providesZendeskRateApp(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesZendeskRateApp(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
