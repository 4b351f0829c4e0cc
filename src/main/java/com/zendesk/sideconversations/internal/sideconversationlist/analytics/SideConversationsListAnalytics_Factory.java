/*
 * Supplies SideConversationsListAnalytics instances for Dagger. get() pulls an Analytics from the
 * held provider on every call and passes it to newInstance, so each call builds a fresh object.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.analytics;

import com.zendesk.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationsListAnalytics_Factory implements Factory<SideConversationsListAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SideConversationsListAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SideConversationsListAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SideConversationsListAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SideConversationsListAnalytics_Factory(analyticsProvider);
  }

  /**
   * newInstance skips the provider and lets callers build the object directly from an Analytics
   * they already hold.
   */
  public static SideConversationsListAnalytics newInstance(Analytics analytics) {
    return new SideConversationsListAnalytics(analytics);
  }
}
