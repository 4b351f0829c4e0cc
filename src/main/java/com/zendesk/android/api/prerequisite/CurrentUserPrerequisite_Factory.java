/*
 * Provides CurrentUserPrerequisite instances through Dagger's Factory interface. It holds
 * Providers for the account provider, the preferences proxy and the crash info.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.api2.provider.AccountProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentUserPrerequisite_Factory implements Factory<CurrentUserPrerequisite> {
  private final Provider<AccountProvider> providerProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  public CurrentUserPrerequisite_Factory(Provider<AccountProvider> providerProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<CrashInfo> crashInfoProvider) {
    this.providerProvider = providerProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
    this.crashInfoProvider = crashInfoProvider;
  }

  @Override
  public CurrentUserPrerequisite get() {
    // A new dependency is drawn from each provider on each call and passed in constructor order:
    // account provider, preferences, crash info.
    return newInstance(providerProvider.get(), preferencesProxyProvider.get(), crashInfoProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is requested from them until get() is called.
   */
  public static CurrentUserPrerequisite_Factory create(Provider<AccountProvider> providerProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<CrashInfo> crashInfoProvider) {
    return new CurrentUserPrerequisite_Factory(providerProvider, preferencesProxyProvider, crashInfoProvider);
  }

  /**
   * Builds the prerequisite straight from ready dependencies; get() uses it as well.
   */
  public static CurrentUserPrerequisite newInstance(AccountProvider provider,
      PreferencesProxy preferencesProxy, CrashInfo crashInfo) {
    return new CurrentUserPrerequisite(provider, preferencesProxy, crashInfo);
  }
}
