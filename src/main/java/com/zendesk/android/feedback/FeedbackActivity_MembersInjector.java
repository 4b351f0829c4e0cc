/*
 * Sets the four @Inject fields of FeedbackActivity for Dagger. The constructor stores one provider
 * per field, and injectMembers asks each provider for an instance and hands it to the matching
 * static setter. The setters assign the fields directly, so those fields cannot be private in the
 * activity.
 */
package com.zendesk.android.feedback;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeedbackTicketDescriptionBuilder> ticketDescriptionBuilderProvider;

  private final Provider<ZendeskRateApp> zendeskRateAppProvider;

  private final Provider<FeedbackRelatedToTheNewTicketUi> feedbackRelatedToTheNewTicketUiProvider;

  public FeedbackActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeedbackTicketDescriptionBuilder> ticketDescriptionBuilderProvider,
      Provider<ZendeskRateApp> zendeskRateAppProvider,
      Provider<FeedbackRelatedToTheNewTicketUi> feedbackRelatedToTheNewTicketUiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ticketDescriptionBuilderProvider = ticketDescriptionBuilderProvider;
    this.zendeskRateAppProvider = zendeskRateAppProvider;
    this.feedbackRelatedToTheNewTicketUiProvider = feedbackRelatedToTheNewTicketUiProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeedbackTicketDescriptionBuilder> ticketDescriptionBuilderProvider,
      Provider<ZendeskRateApp> zendeskRateAppProvider,
      Provider<FeedbackRelatedToTheNewTicketUi> feedbackRelatedToTheNewTicketUiProvider) {
    // Static equivalent of the constructor; it takes the same providers in the same order.
    return new FeedbackActivity_MembersInjector(analyticsProvider, ticketDescriptionBuilderProvider, zendeskRateAppProvider, feedbackRelatedToTheNewTicketUiProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Each injectMembers call fetches values from the providers in this fixed order. Whether
    // repeated calls get the same objects is up to the providers.
    injectAnalytics(instance, analyticsProvider.get());
    injectTicketDescriptionBuilder(instance, ticketDescriptionBuilderProvider.get());
    injectZendeskRateApp(instance, zendeskRateAppProvider.get());
    injectFeedbackRelatedToTheNewTicketUi(instance, feedbackRelatedToTheNewTicketUiProvider.get());
  }

  /**
   * Names the activity field this setter writes. The setters are public and static, so a caller
   * can set a single field without building an injector.
   */
  @InjectedFieldSignature("com.zendesk.android.feedback.FeedbackActivity.analytics")
  public static void injectAnalytics(FeedbackActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.zendesk.android.feedback.FeedbackActivity.ticketDescriptionBuilder")
  public static void injectTicketDescriptionBuilder(FeedbackActivity instance,
      FeedbackTicketDescriptionBuilder ticketDescriptionBuilder) {
    instance.ticketDescriptionBuilder = ticketDescriptionBuilder;
  }

  @InjectedFieldSignature("com.zendesk.android.feedback.FeedbackActivity.zendeskRateApp")
  public static void injectZendeskRateApp(FeedbackActivity instance, ZendeskRateApp zendeskRateApp) {
    instance.zendeskRateApp = zendeskRateApp;
  }

  @InjectedFieldSignature("com.zendesk.android.feedback.FeedbackActivity.feedbackRelatedToTheNewTicketUi")
  public static void injectFeedbackRelatedToTheNewTicketUi(FeedbackActivity instance,
      FeedbackRelatedToTheNewTicketUi feedbackRelatedToTheNewTicketUi) {
    instance.feedbackRelatedToTheNewTicketUi = feedbackRelatedToTheNewTicketUi;
  }
}
