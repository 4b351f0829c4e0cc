/*
 * Dagger factory for FlagDefaultsProvider: get() resolves the AccountSubdomainProvider on each
 * call and passes it to the constructor through newInstance, so every call yields a new
 * FlagDefaultsProvider.
 */
package com.zendesk.android.rollout;

import com.zendesk.base.account.AccountSubdomainProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlagDefaultsProvider_Factory implements Factory<FlagDefaultsProvider> {
  private final Provider<AccountSubdomainProvider> subdomainProvider;

  public FlagDefaultsProvider_Factory(Provider<AccountSubdomainProvider> subdomainProvider) {
    this.subdomainProvider = subdomainProvider;
  }

  @Override
  public FlagDefaultsProvider get() {
    return newInstance(subdomainProvider.get());
  }

  public static FlagDefaultsProvider_Factory create(
      Provider<AccountSubdomainProvider> subdomainProvider) {
    return new FlagDefaultsProvider_Factory(subdomainProvider);
  }

  /**
   * Direct construction path for callers that already hold the subdomain provider.
   */
  public static FlagDefaultsProvider newInstance(AccountSubdomainProvider subdomainProvider) {
    return new FlagDefaultsProvider(subdomainProvider);
  }
}
