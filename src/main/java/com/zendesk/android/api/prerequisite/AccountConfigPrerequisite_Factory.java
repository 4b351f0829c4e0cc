/*
 * Builds AccountConfigPrerequisite instances through Dagger's Factory interface, drawing the
 * ZendeskAccountManager from a Provider each time get() is called.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.user.ZendeskAccountManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountConfigPrerequisite_Factory implements Factory<AccountConfigPrerequisite> {
  private final Provider<ZendeskAccountManager> accountManagerProvider;

  public AccountConfigPrerequisite_Factory(
      Provider<ZendeskAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountConfigPrerequisite get() {
    // Asks the provider for a manager on each call and hands it to newInstance, so direct callers
    // and get() share one construction path.
    return newInstance(accountManagerProvider.get());
  }

  public static AccountConfigPrerequisite_Factory create(
      Provider<ZendeskAccountManager> accountManagerProvider) {
    return new AccountConfigPrerequisite_Factory(accountManagerProvider);
  }

  public static AccountConfigPrerequisite newInstance(ZendeskAccountManager accountManager) {
    return new AccountConfigPrerequisite(accountManager);
  }
}
