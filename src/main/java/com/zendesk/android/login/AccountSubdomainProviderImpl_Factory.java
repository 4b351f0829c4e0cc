/*
 * Dagger factory for AccountSubdomainProviderImpl, which needs no dependencies, so one shared
 * factory is handed out and each get() builds a new object.
 */
package com.zendesk.android.login;

import dagger.internal.Factory;

public final class AccountSubdomainProviderImpl_Factory implements Factory<AccountSubdomainProviderImpl> {
  @Override
  public AccountSubdomainProviderImpl get() {
    return newInstance();
  }

  public static AccountSubdomainProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSubdomainProviderImpl newInstance() {
    return new AccountSubdomainProviderImpl();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    static final AccountSubdomainProviderImpl_Factory INSTANCE = new AccountSubdomainProviderImpl_Factory();
  }
}
