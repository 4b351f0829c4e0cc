/*
 * Produces AccountSubscriptionProvider objects, each built from one SupportRepositoryProvider.
 * create() makes a new factory on each call because every factory holds its own provider; get()
 * resolves that provider and delegates to newInstance(), which wraps the constructor.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSubscriptionProvider_Factory implements Factory<AccountSubscriptionProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public AccountSubscriptionProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  /**
   * Each call constructs a new AccountSubscriptionProvider.
   */
  @Override
  public AccountSubscriptionProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static AccountSubscriptionProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new AccountSubscriptionProvider_Factory(supportRepositoryProvider);
  }

  public static AccountSubscriptionProvider newInstance(
      SupportRepositoryProvider supportRepositoryProvider) {
    return new AccountSubscriptionProvider(supportRepositoryProvider);
  }
}
