/*
 * Gives Dagger a ShareTicketNavigator factory that holds providers for an Activity and an
 * AccountSubdomainProvider. Each get call resolves both of them and builds a new navigator.
 */
package com.zendesk.ticketdetails.internal.navigation;

import android.app.Activity;

import com.zendesk.base.account.AccountSubdomainProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareTicketNavigator_Factory implements Factory<ShareTicketNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<AccountSubdomainProvider> accountSubdomainProvider;

  public ShareTicketNavigator_Factory(Provider<Activity> activityProvider,
      Provider<AccountSubdomainProvider> accountSubdomainProvider) {
    this.activityProvider = activityProvider;
    this.accountSubdomainProvider = accountSubdomainProvider;
  }

  @Override
  public ShareTicketNavigator get() {
    // Both providers are read on every call and nothing is cached here, so each call yields a
    // separate navigator instance.
    return newInstance(activityProvider.get(), accountSubdomainProvider.get());
  }

  public static ShareTicketNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<AccountSubdomainProvider> accountSubdomainProvider) {
    return new ShareTicketNavigator_Factory(activityProvider, accountSubdomainProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and so skip the providers.
   */
  public static ShareTicketNavigator newInstance(Activity activity,
      AccountSubdomainProvider accountSubdomainProvider) {
    return new ShareTicketNavigator(activity, accountSubdomainProvider);
  }
}
