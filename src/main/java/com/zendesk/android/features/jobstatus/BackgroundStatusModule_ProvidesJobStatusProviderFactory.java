/*
 * Dagger factory for JobStatusProvider: get() resolves an ApiAdapter from its provider and passes
 * it to the module's providesJobStatusProvider through the static helper, running the module
 * method anew on each call.
 */
package com.zendesk.android.features.jobstatus;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.provider.JobStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundStatusModule_ProvidesJobStatusProviderFactory implements Factory<JobStatusProvider> {
  private final BackgroundStatusModule module;

  private final Provider<ApiAdapter> apiAdapterProvider;

  public BackgroundStatusModule_ProvidesJobStatusProviderFactory(BackgroundStatusModule module,
      Provider<ApiAdapter> apiAdapterProvider) {
    this.module = module;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  @Override
  public JobStatusProvider get() {
    return providesJobStatusProvider(module, apiAdapterProvider.get());
  }

  public static BackgroundStatusModule_ProvidesJobStatusProviderFactory create(
      BackgroundStatusModule module, Provider<ApiAdapter> apiAdapterProvider) {
    return new BackgroundStatusModule_ProvidesJobStatusProviderFactory(module, apiAdapterProvider);
  }

  public static JobStatusProvider providesJobStatusProvider(BackgroundStatusModule instance,
      ApiAdapter apiAdapter) {
    return Preconditions.checkNotNull(instance.providesJobStatusProvider(apiAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
