/*
 * Marks the ticket details deep-link resolver entry point for Hilt, adding no members.
 */
package com.zendesk.android.ticketdetails.launcher;

public interface HiltWrapper_TicketDetailsDeepLinkIntentResolverEntryPoint extends TicketDetailsDeepLinkIntentResolverEntryPoint {
}
