/*
 * Builds ApplyTicketFormHandler instances from one Provider of TicketFormsProvider; get() resolves
 * that provider and forwards the value through newInstance to the handler constructor.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import com.zendesk.ticketdetails.internal.data.providers.TicketFormsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyTicketFormHandler_Factory implements Factory<ApplyTicketFormHandler> {
  private final Provider<TicketFormsProvider> ticketFormsProvider;

  public ApplyTicketFormHandler_Factory(Provider<TicketFormsProvider> ticketFormsProvider) {
    this.ticketFormsProvider = ticketFormsProvider;
  }

  @Override
  public ApplyTicketFormHandler get() {
    // The provider is queried on every call and no result is cached, so each get() returns a newly
    // constructed handler.
    return newInstance(ticketFormsProvider.get());
  }

  public static ApplyTicketFormHandler_Factory create(
      Provider<TicketFormsProvider> ticketFormsProvider) {
    return new ApplyTicketFormHandler_Factory(ticketFormsProvider);
  }

  public static ApplyTicketFormHandler newInstance(TicketFormsProvider ticketFormsProvider) {
    return new ApplyTicketFormHandler(ticketFormsProvider);
  }
}
