/*
 * A Dagger factory for DefaultZendeskAccountManager. It keeps providers for the logged-in storage
 * and the account provider, and it turns them into constructor arguments only when get is called.
 * The static newInstance lets callers build the manager directly from instances they already have.
 */
package com.zendesk.android.user;

import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.api2.provider.AccountProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultZendeskAccountManager_Factory implements Factory<DefaultZendeskAccountManager> {
  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<AccountProvider> accountProvider;

  public DefaultZendeskAccountManager_Factory(Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<AccountProvider> accountProvider) {
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public DefaultZendeskAccountManager get() {
    // Both providers are read again on every get call, in the order storage then account; whether
    // the same instances come back depends on their bindings.
    return newInstance(loggedInStorageProvider.get(), accountProvider.get());
  }

  /**
   * Each call builds a new factory object; the providers are stored as given and are not resolved
   * here.
   */
  public static DefaultZendeskAccountManager_Factory create(
      Provider<LoggedInStorage> loggedInStorageProvider, Provider<AccountProvider> accountProvider) {
    return new DefaultZendeskAccountManager_Factory(loggedInStorageProvider, accountProvider);
  }

  public static DefaultZendeskAccountManager newInstance(LoggedInStorage loggedInStorage,
      AccountProvider accountProvider) {
    return new DefaultZendeskAccountManager(loggedInStorage, accountProvider);
  }
}
