/*
 * Injects two fields into a TicketSettingsActivity: the view model factory and the analytics
 * object. injectMembers pulls one value from each provider per call and assigns them in a fixed
 * order, factory first. The assignments go through static setters that write the activity's fields
 * directly. The activity must therefore be injected before either field is used.
 */
package com.zendesk.android.settings.ticketsettings;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketSettingsActivity_MembersInjector implements MembersInjector<TicketSettingsActivity> {
  private final Provider<TicketSettingsViewModelFactory> factoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public TicketSettingsActivity_MembersInjector(
      Provider<TicketSettingsViewModelFactory> factoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TicketSettingsActivity> create(
      Provider<TicketSettingsViewModelFactory> factoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new TicketSettingsActivity_MembersInjector(factoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TicketSettingsActivity instance) {
    // If the factory provider throws, the analytics line never runs, and the activity is left with
    // neither field set.
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.settings.ticketsettings.TicketSettingsActivity.factory")
  public static void injectFactory(TicketSettingsActivity instance,
      TicketSettingsViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.ticketsettings.TicketSettingsActivity.analytics")
  public static void injectAnalytics(TicketSettingsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
