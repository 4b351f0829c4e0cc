/*
 * Dagger factory that yields a BackgroundJobsStatusManager: get() pulls a Context and a
 * JobsStatusServiceManager from their providers and hands them to the module's
 * providesBackgroundJobs through the static helper. Nothing is cached here, so each get() call
 * runs the module method again and resolves both providers again.
 */
package com.zendesk.android.features.jobstatus;

import android.content.Context;

import com.zendesk.android.features.jobstatus.service.JobsStatusServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundStatusModule_ProvidesBackgroundJobsFactory implements Factory<BackgroundJobsStatusManager> {
  private final BackgroundStatusModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JobsStatusServiceManager> jobsStatusServiceManagerProvider;

  public BackgroundStatusModule_ProvidesBackgroundJobsFactory(BackgroundStatusModule module,
      Provider<Context> contextProvider,
      Provider<JobsStatusServiceManager> jobsStatusServiceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobsStatusServiceManagerProvider = jobsStatusServiceManagerProvider;
  }

  @Override
  public BackgroundJobsStatusManager get() {
    return providesBackgroundJobs(module, contextProvider.get(), jobsStatusServiceManagerProvider.get());
  }

  public static BackgroundStatusModule_ProvidesBackgroundJobsFactory create(
      BackgroundStatusModule module, Provider<Context> contextProvider,
      Provider<JobsStatusServiceManager> jobsStatusServiceManagerProvider) {
    return new BackgroundStatusModule_ProvidesBackgroundJobsFactory(module, contextProvider, jobsStatusServiceManagerProvider);
  }

  public static BackgroundJobsStatusManager providesBackgroundJobs(BackgroundStatusModule instance,
      Context context, JobsStatusServiceManager jobsStatusServiceManager) {
    return Preconditions.checkNotNull(instance.providesBackgroundJobs(context, jobsStatusServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
