/*
 * Injection factory that wraps an Analytics instance in a new AnalyticsPrerequisites each time it
 * is asked. It works either through get() with a provider or through the static method with an
 * instance the caller already has.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.analytics.Analytics;
import com.zendesk.android.analytics.AnalyticsPrerequisites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the analytics Prerequisite (AnalyticsPrerequisites) from an Analytics instance.
 */
public final class PrerequisiteModule_AnalyticsPrerequisites$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  /**
   * Held unresolved until get() runs, so creating this factory does not obtain an Analytics
   * instance.
   */
  private final Provider<Analytics> analyticsProvider;

  public PrerequisiteModule_AnalyticsPrerequisites$app_playStoreReleaseFactory(PrerequisiteModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Prerequisite get() {
    // Analytics is read from its provider on each get().
    return Preconditions.checkNotNull(
        new AnalyticsPrerequisites(analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, so the injector can use either.
   */
  public static PrerequisiteModule_AnalyticsPrerequisites$app_playStoreReleaseFactory create(PrerequisiteModule module, Provider<Analytics> analyticsProvider) {
    return new PrerequisiteModule_AnalyticsPrerequisites$app_playStoreReleaseFactory(module, analyticsProvider);
  }

  /**
   * Each call returns a distinct AnalyticsPrerequisites, even for the same Analytics argument. A
   * constructor exception propagates to the caller.
   */
  public static Prerequisite analyticsPrerequisites$app_playStoreRelease(PrerequisiteModule instance, Analytics analytics) {
    return Preconditions.checkNotNull(new AnalyticsPrerequisites(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
