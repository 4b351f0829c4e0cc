/*
 * Supplies PushNotificationAnalytics objects to Dagger. get() reads an Analytics from the stored
 * provider at call time and passes it through newInstance to the constructor. create only wraps
 * the provider, so each call makes a new PushNotificationAnalytics.
 */
package com.zendesk.android.gcm;

import com.zendesk.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationAnalytics_Factory implements Factory<PushNotificationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PushNotificationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushNotificationAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PushNotificationAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PushNotificationAnalytics_Factory(analyticsProvider);
  }

  public static PushNotificationAnalytics newInstance(Analytics analytics) {
    return new PushNotificationAnalytics(analytics);
  }
}
