/*
 * Supplies TicketFormsProvider objects, each built from the SupportRepositoryProvider returned by
 * the stored provider. get() is the path used through the Factory interface and always constructs
 * a new object; newInstance() gives the same result for callers that already hold a repository
 * provider, and create() just calls the public constructor.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketFormsProvider_Factory implements Factory<TicketFormsProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public TicketFormsProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public TicketFormsProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static TicketFormsProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new TicketFormsProvider_Factory(supportRepositoryProvider);
  }

  public static TicketFormsProvider newInstance(
      SupportRepositoryProvider supportRepositoryProvider) {
    return new TicketFormsProvider(supportRepositoryProvider);
  }
}
