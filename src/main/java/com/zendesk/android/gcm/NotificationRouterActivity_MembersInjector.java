/*
 * Fills the injected fields of a NotificationRouterActivity rather than constructing it.
 * injectMembers resolves the ticket details launcher and then the Analytics from their providers.
 * It writes each into the activity through the static inject methods, which assign the activity's
 * fields directly.
 */
package com.zendesk.android.gcm;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationRouterActivity_MembersInjector implements MembersInjector<NotificationRouterActivity> {
  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  private final Provider<Analytics> analyticsProvider;

  public NotificationRouterActivity_MembersInjector(
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<Analytics> analyticsProvider) {
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NotificationRouterActivity> create(
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<Analytics> analyticsProvider) {
    return new NotificationRouterActivity_MembersInjector(ticketDetailsLauncherProvider, analyticsProvider);
  }

  /**
   * The activity must already exist, and calling this again overwrites both fields with new
   * provider results.
   */
  @Override
  public void injectMembers(NotificationRouterActivity instance) {
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each inject method sets one field on its own, so a caller can set a single dependency, for
   * example a test double, without providers. The annotation records which field the method
   * writes.
   */
  @InjectedFieldSignature("com.zendesk.android.gcm.NotificationRouterActivity.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(NotificationRouterActivity instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }

  @InjectedFieldSignature("com.zendesk.android.gcm.NotificationRouterActivity.analytics")
  public static void injectAnalytics(NotificationRouterActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
