/*
 * Supplies TicketShareHandler instances to Dagger. get resolves an AccountSubdomainProvider from
 * the held Provider and passes it to newInstance, which calls the TicketShareHandler constructor.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.base.account.AccountSubdomainProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketShareHandler_Factory implements Factory<TicketShareHandler> {
  private final Provider<AccountSubdomainProvider> accountSubdomainProvider;

  public TicketShareHandler_Factory(Provider<AccountSubdomainProvider> accountSubdomainProvider) {
    this.accountSubdomainProvider = accountSubdomainProvider;
  }

  @Override
  public TicketShareHandler get() {
    // A new TicketShareHandler is created on every call, so this class keeps no state beyond the
    // provider it was given.
    return newInstance(accountSubdomainProvider.get());
  }

  public static TicketShareHandler_Factory create(
      Provider<AccountSubdomainProvider> accountSubdomainProvider) {
    return new TicketShareHandler_Factory(accountSubdomainProvider);
  }

  public static TicketShareHandler newInstance(AccountSubdomainProvider accountSubdomainProvider) {
    // Lets callers that already hold an AccountSubdomainProvider build a handler without going
    // through a Provider.
    return new TicketShareHandler(accountSubdomainProvider);
  }
}
