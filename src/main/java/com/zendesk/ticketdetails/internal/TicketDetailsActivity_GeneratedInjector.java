/*
 * Declares the one method through which a TicketDetailsActivity receives its injected fields.
 */
package com.zendesk.ticketdetails.internal;

public interface TicketDetailsActivity_GeneratedInjector {
  void injectTicketDetailsActivity(TicketDetailsActivity ticketDetailsActivity);
}
