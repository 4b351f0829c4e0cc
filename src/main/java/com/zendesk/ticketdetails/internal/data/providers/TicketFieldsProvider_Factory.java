/*
 * Creates TicketFieldsProvider objects for the injection graph, with a SupportRepositoryProvider
 * as the one dependency. The constructor or create() stores its Provider, get() resolves it and
 * calls newInstance(), and newInstance() runs the TicketFieldsProvider constructor, so any change
 * to that constructor's parameters needs matching changes here.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketFieldsProvider_Factory implements Factory<TicketFieldsProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public TicketFieldsProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public TicketFieldsProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static TicketFieldsProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new TicketFieldsProvider_Factory(supportRepositoryProvider);
  }

  public static TicketFieldsProvider newInstance(
      SupportRepositoryProvider supportRepositoryProvider) {
    return new TicketFieldsProvider(supportRepositoryProvider);
  }
}
