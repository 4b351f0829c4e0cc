/*
 * Dagger factory for JobsStatusServiceManager: get() resolves a JobStatusProvider, the type this
 * module's providesJobStatusProvider returns, and a LoggedInStorage, then passes both in that
 * order to providesJobsStatusServiceManager. The providers are read only when get() runs, not at
 * construction, so building the factory needs no live dependencies.
 */
package com.zendesk.android.features.jobstatus;

import com.zendesk.android.features.jobstatus.service.JobsStatusServiceManager;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.api2.provider.JobStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundStatusModule_ProvidesJobsStatusServiceManagerFactory implements Factory<JobsStatusServiceManager> {
  private final BackgroundStatusModule module;

  private final Provider<JobStatusProvider> jobStatusProvider;

  private final Provider<LoggedInStorage> loggedInStorageProvider;

  public BackgroundStatusModule_ProvidesJobsStatusServiceManagerFactory(
      BackgroundStatusModule module, Provider<JobStatusProvider> jobStatusProvider,
      Provider<LoggedInStorage> loggedInStorageProvider) {
    this.module = module;
    this.jobStatusProvider = jobStatusProvider;
    this.loggedInStorageProvider = loggedInStorageProvider;
  }

  @Override
  public JobsStatusServiceManager get() {
    return providesJobsStatusServiceManager(module, jobStatusProvider.get(), loggedInStorageProvider.get());
  }

  public static BackgroundStatusModule_ProvidesJobsStatusServiceManagerFactory create(
      BackgroundStatusModule module, Provider<JobStatusProvider> jobStatusProvider,
      Provider<LoggedInStorage> loggedInStorageProvider) {
    return new BackgroundStatusModule_ProvidesJobsStatusServiceManagerFactory(module, jobStatusProvider, loggedInStorageProvider);
  }

  /**
   * Static entry used by get() and usable by callers that already hold both arguments; a null
   * return from the module becomes a NullPointerException rather than a null value.
   */
  public static JobsStatusServiceManager providesJobsStatusServiceManager(
      BackgroundStatusModule instance, JobStatusProvider jobStatusProvider,
      LoggedInStorage loggedInStorage) {
    return Preconditions.checkNotNull(instance.providesJobsStatusServiceManager(jobStatusProvider, loggedInStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
