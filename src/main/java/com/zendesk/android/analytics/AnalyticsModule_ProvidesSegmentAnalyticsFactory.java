/*
 * Supplies an AnalyticsService to the injector by calling the module's providesSegmentAnalytics
 * with an application, a flags container and logged-in storage. The instance path takes those
 * three from providers on every get(), while the static method takes them ready-made, and both
 * reject a null result. Nothing is cached here, so each get() calls the module again.
 */
package com.zendesk.android.analytics;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.storage.LoggedInStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesSegmentAnalyticsFactory implements Factory<AnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<ZendeskScarlett> applicationProvider;

  private final Provider<FlagsContainer> flagsContainerProvider;

  private final Provider<LoggedInStorage> loggedInStorageProvider;

  public AnalyticsModule_ProvidesSegmentAnalyticsFactory(
      AnalyticsModule module,
      Provider<ZendeskScarlett> applicationProvider,
      Provider<FlagsContainer> flagsContainerProvider,
      Provider<LoggedInStorage> loggedInStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.flagsContainerProvider = flagsContainerProvider;
    this.loggedInStorageProvider = loggedInStorageProvider;
  }

  @Override
  public AnalyticsService get() {
    // The providers are read left to right, application first. If the module returns null,
    // checkNotNull throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesSegmentAnalytics(applicationProvider.get(), flagsContainerProvider.get(), loggedInStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesSegmentAnalyticsFactory create(
      AnalyticsModule module,
      Provider<ZendeskScarlett> applicationProvider,
      Provider<FlagsContainer> flagsContainerProvider,
      Provider<LoggedInStorage> loggedInStorageProvider) {
    return new AnalyticsModule_ProvidesSegmentAnalyticsFactory(
        module, applicationProvider, flagsContainerProvider, loggedInStorageProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies, and
   * applies the same null check as get().
   */
  public static AnalyticsService providesSegmentAnalytics(
      AnalyticsModule instance,
      ZendeskScarlett application,
      FlagsContainer flagsContainer,
      LoggedInStorage loggedInStorage) {
    return Preconditions.checkNotNull(
        instance.providesSegmentAnalytics(application, flagsContainer, loggedInStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
