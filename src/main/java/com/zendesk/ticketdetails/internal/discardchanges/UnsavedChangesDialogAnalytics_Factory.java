/*
 * Creates UnsavedChangesDialogAnalytics objects around an Analytics dependency. The Analytics
 * provider is kept from construction. Each get call resolves it once and passes the result to
 * newInstance, which constructs a fresh analytics wrapper.
 */
package com.zendesk.ticketdetails.internal.discardchanges;

import com.zendesk.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnsavedChangesDialogAnalytics_Factory implements Factory<UnsavedChangesDialogAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public UnsavedChangesDialogAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UnsavedChangesDialogAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static UnsavedChangesDialogAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new UnsavedChangesDialogAnalytics_Factory(analyticsProvider);
  }

  public static UnsavedChangesDialogAnalytics newInstance(Analytics analytics) {
    return new UnsavedChangesDialogAnalytics(analytics);
  }
}
