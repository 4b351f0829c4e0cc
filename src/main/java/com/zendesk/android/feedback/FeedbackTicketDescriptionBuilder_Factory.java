/*
 * Dagger factory for FeedbackTicketDescriptionBuilder. get() takes a ZendeskScarlett from the
 * provider and passes it to newInstance, so each call builds a new builder; nothing is cached
 * here.
 */
package com.zendesk.android.feedback;

import com.zendesk.android.ZendeskScarlett;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackTicketDescriptionBuilder_Factory implements Factory<FeedbackTicketDescriptionBuilder> {
  private final Provider<ZendeskScarlett> zendeskScarlettProvider;

  public FeedbackTicketDescriptionBuilder_Factory(
      Provider<ZendeskScarlett> zendeskScarlettProvider) {
    this.zendeskScarlettProvider = zendeskScarlettProvider;
  }

  @Override
  public FeedbackTicketDescriptionBuilder get() {
    return newInstance(zendeskScarlettProvider.get());
  }

  public static FeedbackTicketDescriptionBuilder_Factory create(
      Provider<ZendeskScarlett> zendeskScarlettProvider) {
    return new FeedbackTicketDescriptionBuilder_Factory(zendeskScarlettProvider);
  }

  /**
   * Constructs straight from an existing ZendeskScarlett, without going through the provider.
   */
  public static FeedbackTicketDescriptionBuilder newInstance(ZendeskScarlett zendeskScarlett) {
    return new FeedbackTicketDescriptionBuilder(zendeskScarlett);
  }
}
