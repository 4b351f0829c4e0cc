/*
 * Dagger members injector that fills the analytics field of a DiscardChangesDialog from a
 * provider. injectMembers asks the provider for a value on every call and hands it to
 * injectAnalytics. injectAnalytics writes the field directly, so that field must stay non-private
 * and keep its name.
 */
package com.zendesk.android.ui.dialog;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DiscardChangesDialog_MembersInjector implements MembersInjector<DiscardChangesDialog> {
  private final Provider<Analytics> analyticsProvider;

  public DiscardChangesDialog_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DiscardChangesDialog> create(
      Provider<Analytics> analyticsProvider) {
    return new DiscardChangesDialog_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(DiscardChangesDialog instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ui.dialog.DiscardChangesDialog.analytics")
  public static void injectAnalytics(DiscardChangesDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
