/*
 * Declares the single method through which a Hilt component injects a
 * TicketCommentSettingsActivity.
 */
package com.zendesk.android.settings.ticketsettings;

public interface TicketCommentSettingsActivity_GeneratedInjector {
  void injectTicketCommentSettingsActivity(TicketCommentSettingsActivity ticketCommentSettingsActivity);
}
