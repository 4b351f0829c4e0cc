/*
 * Builds AccountFeaturesProvider objects from a SupportRepositoryProvider. create() returns a new
 * factory around the given provider on each call, with no shared instance. get() fetches the
 * repository provider at call time and passes it to newInstance(), which calls the constructor and
 * returns a new AccountFeaturesProvider.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountFeaturesProvider_Factory implements Factory<AccountFeaturesProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public AccountFeaturesProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public AccountFeaturesProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static AccountFeaturesProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new AccountFeaturesProvider_Factory(supportRepositoryProvider);
  }

  public static AccountFeaturesProvider newInstance(SupportRepositoryProvider supportRepositoryProvider) {
    return new AccountFeaturesProvider(supportRepositoryProvider);
  }
}
