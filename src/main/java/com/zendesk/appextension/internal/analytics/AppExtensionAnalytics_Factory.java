/*
 * Builds AppExtensionAnalytics instances for dependency injection by taking an Analytics from its
 * provider and handing it to the constructor. create wraps a provider in a new factory, and
 * newInstance does the construction directly.
 */
package com.zendesk.appextension.internal.analytics;

import com.zendesk.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppExtensionAnalytics_Factory implements Factory<AppExtensionAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AppExtensionAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppExtensionAnalytics get() {
    // The provider is looked up again on each call, and the factory caches no
    // AppExtensionAnalytics between calls.
    return newInstance(analyticsProvider.get());
  }

  public static AppExtensionAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppExtensionAnalytics_Factory(analyticsProvider);
  }

  public static AppExtensionAnalytics newInstance(Analytics analytics) {
    return new AppExtensionAnalytics(analytics);
  }
}
