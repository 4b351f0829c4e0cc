/*
 * Builds SideConversationDetailsAnalytics from an Analytics dependency. create() only wraps the
 * provider. get() pulls an Analytics from it on each call and passes it to newInstance(), which
 * calls the constructor directly.
 */
package com.zendesk.sideconversations.internal.details.analytics;

import com.zendesk.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationDetailsAnalytics_Factory implements Factory<SideConversationDetailsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SideConversationDetailsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SideConversationDetailsAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SideConversationDetailsAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SideConversationDetailsAnalytics_Factory(analyticsProvider);
  }

  /**
   * Callers that already hold an Analytics can call this method without going through the
   * provider.
   */
  public static SideConversationDetailsAnalytics newInstance(Analytics analytics) {
    return new SideConversationDetailsAnalytics(analytics);
  }
}
