/*
 * Dagger factory that turns a BackgroundJobsStatusManager, the type the module's
 * providesBackgroundJobs returns, into a TicketBackgroundJobManager through the module's
 * providesZendeskJobStatusManager. get() resolves the dependency from its provider on each call
 * and then calls the static helper.
 */
package com.zendesk.android.features.jobstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundStatusModule_ProvidesZendeskJobStatusManagerFactory implements Factory<TicketBackgroundJobManager> {
  private final BackgroundStatusModule module;

  private final Provider<BackgroundJobsStatusManager> backgroundJobsStatusManagerProvider;

  public BackgroundStatusModule_ProvidesZendeskJobStatusManagerFactory(
      BackgroundStatusModule module,
      Provider<BackgroundJobsStatusManager> backgroundJobsStatusManagerProvider) {
    this.module = module;
    this.backgroundJobsStatusManagerProvider = backgroundJobsStatusManagerProvider;
  }

  @Override
  public TicketBackgroundJobManager get() {
    return providesZendeskJobStatusManager(module, backgroundJobsStatusManagerProvider.get());
  }

  public static BackgroundStatusModule_ProvidesZendeskJobStatusManagerFactory create(
      BackgroundStatusModule module,
      Provider<BackgroundJobsStatusManager> backgroundJobsStatusManagerProvider) {
    return new BackgroundStatusModule_ProvidesZendeskJobStatusManagerFactory(module, backgroundJobsStatusManagerProvider);
  }

  /**
   * Lets callers that already hold a BackgroundJobsStatusManager skip the provider;
   * Preconditions.checkNotNull throws NullPointerException if the module returns null.
   */
  public static TicketBackgroundJobManager providesZendeskJobStatusManager(
      BackgroundStatusModule instance, BackgroundJobsStatusManager backgroundJobsStatusManager) {
    return Preconditions.checkNotNull(instance.providesZendeskJobStatusManager(backgroundJobsStatusManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
