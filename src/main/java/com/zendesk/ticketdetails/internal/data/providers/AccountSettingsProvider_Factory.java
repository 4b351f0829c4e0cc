/*
 * Creates AccountSettingsProvider objects that depend on a SupportRepositoryProvider. The factory
 * keeps only the Provider wrapper, so the repository object is looked up on every get() rather
 * than when the factory is built; newInstance() skips the wrapper and builds directly from an
 * object already in hand.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSettingsProvider_Factory implements Factory<AccountSettingsProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public AccountSettingsProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public AccountSettingsProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static AccountSettingsProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new AccountSettingsProvider_Factory(supportRepositoryProvider);
  }

  public static AccountSettingsProvider newInstance(SupportRepositoryProvider supportRepositoryProvider) {
    return new AccountSettingsProvider(supportRepositoryProvider);
  }
}
