/*
 * Builds ForceUpdateAnalyticsEvent objects for Dagger. get() takes an Analytics from the stored
 * provider and passes it to newInstance, which calls the constructor. create only wraps the
 * provider, so each get() call builds a new event object.
 */
package com.zendesk.android.forceupdate;

import com.zendesk.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForceUpdateAnalyticsEvent_Factory implements Factory<ForceUpdateAnalyticsEvent> {
  private final Provider<Analytics> analyticsProvider;

  public ForceUpdateAnalyticsEvent_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ForceUpdateAnalyticsEvent get() {
    // The Analytics is fetched on every call, not once when the factory is built.
    return newInstance(analyticsProvider.get());
  }

  public static ForceUpdateAnalyticsEvent_Factory create(Provider<Analytics> analyticsProvider) {
    return new ForceUpdateAnalyticsEvent_Factory(analyticsProvider);
  }

  public static ForceUpdateAnalyticsEvent newInstance(Analytics analytics) {
    return new ForceUpdateAnalyticsEvent(analytics);
  }
}
