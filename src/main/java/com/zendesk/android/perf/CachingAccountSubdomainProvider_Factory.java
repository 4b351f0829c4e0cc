/*
 * Dagger factory that wraps an AccountSubdomainProvider in a new CachingAccountSubdomainProvider.
 * create stores the upstream provider once, and each get resolves it and hands the result to
 * newInstance, so two calls give two separate wrappers.
 */
package com.zendesk.android.perf;

import com.zendesk.base.account.AccountSubdomainProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CachingAccountSubdomainProvider_Factory implements Factory<CachingAccountSubdomainProvider> {
  private final Provider<AccountSubdomainProvider> accountSubdomainProvider;

  public CachingAccountSubdomainProvider_Factory(
      Provider<AccountSubdomainProvider> accountSubdomainProvider) {
    this.accountSubdomainProvider = accountSubdomainProvider;
  }

  @Override
  public CachingAccountSubdomainProvider get() {
    return newInstance(accountSubdomainProvider.get());
  }

  public static CachingAccountSubdomainProvider_Factory create(
      Provider<AccountSubdomainProvider> accountSubdomainProvider) {
    return new CachingAccountSubdomainProvider_Factory(accountSubdomainProvider);
  }

  /**
   * Static entry point that skips the provider, for use when the account subdomain provider is
   * already built.
   */
  public static CachingAccountSubdomainProvider newInstance(
      AccountSubdomainProvider accountSubdomainProvider) {
    return new CachingAccountSubdomainProvider(accountSubdomainProvider);
  }
}
