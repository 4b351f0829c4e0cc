/*
 * Dagger factory for FeedbackRelatedToTheNewTicketUi. get() asks the provider for a
 * TicketSettingsRepository each time and passes it to newInstance, so every call constructs a new
 * object; this class caches nothing.
 */
package com.zendesk.android.feedback;

import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackRelatedToTheNewTicketUi_Factory implements Factory<FeedbackRelatedToTheNewTicketUi> {
  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  public FeedbackRelatedToTheNewTicketUi_Factory(
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider) {
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
  }

  @Override
  public FeedbackRelatedToTheNewTicketUi get() {
    return newInstance(ticketSettingsRepositoryProvider.get());
  }

  public static FeedbackRelatedToTheNewTicketUi_Factory create(
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider) {
    return new FeedbackRelatedToTheNewTicketUi_Factory(ticketSettingsRepositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already has, bypassing the provider.
   */
  public static FeedbackRelatedToTheNewTicketUi newInstance(
      TicketSettingsRepository ticketSettingsRepository) {
    return new FeedbackRelatedToTheNewTicketUi(ticketSettingsRepository);
  }
}
