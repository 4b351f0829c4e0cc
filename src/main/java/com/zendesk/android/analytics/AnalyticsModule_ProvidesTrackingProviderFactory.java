/*
 * Supplies a TrackingProvider by passing an ApiAdapter, taken from its provider, to the module's
 * providesTrackingProvider. It throws if the module returns null.
 */
package com.zendesk.android.analytics;

import com.zendesk.api.provider.TrackingProvider;
import com.zendesk.api2.adapter.ApiAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesTrackingProviderFactory implements Factory<TrackingProvider> {
  private final AnalyticsModule module;

  private final Provider<ApiAdapter> apiAdapterProvider;

  public AnalyticsModule_ProvidesTrackingProviderFactory(AnalyticsModule module, Provider<ApiAdapter> apiAdapterProvider) {
    this.module = module;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  @Override
  public TrackingProvider get() {
    // The adapter provider is asked again on every call and the result is not kept, so the module
    // method runs once per get().
    return Preconditions.checkNotNull(
        module.providesTrackingProvider(apiAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesTrackingProviderFactory create(AnalyticsModule module, Provider<ApiAdapter> apiAdapterProvider) {
    return new AnalyticsModule_ProvidesTrackingProviderFactory(module, apiAdapterProvider);
  }

  /**
   * Direct form for callers that already hold an adapter, with the same non-null rule.
   */
  public static TrackingProvider providesTrackingProvider(AnalyticsModule instance, ApiAdapter apiAdapter) {
    return Preconditions.checkNotNull(instance.providesTrackingProvider(apiAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
