/*
 * Builds CallRecordingAnalytics objects for Dagger. Each get() resolves an Analytics from the
 * stored provider and hands it to the constructor through newInstance, so every get() yields a
 * fresh object.
 */
package com.zendesk.ticketdetails.internal.model.edit.callrecordings;

import com.zendesk.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallRecordingAnalytics_Factory implements Factory<CallRecordingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CallRecordingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CallRecordingAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CallRecordingAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CallRecordingAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an Analytics.
   */
  public static CallRecordingAnalytics newInstance(Analytics analytics) {
    return new CallRecordingAnalytics(analytics);
  }
}
