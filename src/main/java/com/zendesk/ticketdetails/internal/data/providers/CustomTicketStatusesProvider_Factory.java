/*
 * Builds CustomTicketStatusesProvider objects from two dependencies, a SupportRepositoryProvider
 * and an AccountFeaturesProvider. Each get() resolves both providers, repository first, and passes
 * them to newInstance() in the constructor's parameter order. AccountFeaturesProvider_Factory can
 * build the second argument from a SupportRepositoryProvider.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomTicketStatusesProvider_Factory implements Factory<CustomTicketStatusesProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  private final Provider<AccountFeaturesProvider> accountFeaturesProvider;

  public CustomTicketStatusesProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<AccountFeaturesProvider> accountFeaturesProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.accountFeaturesProvider = accountFeaturesProvider;
  }

  /**
   * Both providers are queried on every call; nothing is kept between calls.
   */
  @Override
  public CustomTicketStatusesProvider get() {
    return newInstance(supportRepositoryProvider.get(), accountFeaturesProvider.get());
  }

  public static CustomTicketStatusesProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<AccountFeaturesProvider> accountFeaturesProvider) {
    return new CustomTicketStatusesProvider_Factory(supportRepositoryProvider, accountFeaturesProvider);
  }

  public static CustomTicketStatusesProvider newInstance(
      SupportRepositoryProvider supportRepositoryProvider,
      AccountFeaturesProvider accountFeaturesProvider) {
    return new CustomTicketStatusesProvider(supportRepositoryProvider, accountFeaturesProvider);
  }
}
