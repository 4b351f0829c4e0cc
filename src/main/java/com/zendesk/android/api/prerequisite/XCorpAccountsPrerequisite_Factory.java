/*
 * Builds XCorpAccountsPrerequisite objects from three dependency providers. get resolves each
 * provider at call time and passes the values, in constructor order, to newInstance, which calls
 * the package-private constructor. create is a static shortcut for the public constructor. No
 * object is cached, so every get call returns a new one.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.XCorpAccountsCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.ChannelProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class XCorpAccountsPrerequisite_Factory implements Factory<XCorpAccountsPrerequisite> {
  /**
   * Despite its name, this holds a Provider of ChannelProvider, resolved again on each get call.
   */
  private final Provider<ChannelProvider> channelProvider;

  private final Provider<XCorpAccountsCache> xCorpAccountsCacheProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  public XCorpAccountsPrerequisite_Factory(
      Provider<ChannelProvider> channelProvider,
      Provider<XCorpAccountsCache> xCorpAccountsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    this.channelProvider = channelProvider;
    this.xCorpAccountsCacheProvider = xCorpAccountsCacheProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
  }

  @Override
  public XCorpAccountsPrerequisite get() {
    return newInstance(channelProvider.get(), xCorpAccountsCacheProvider.get(), preferencesProxyProvider.get());
  }

  public static XCorpAccountsPrerequisite_Factory create(
      Provider<ChannelProvider> channelProvider,
      Provider<XCorpAccountsCache> xCorpAccountsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider) {
    return new XCorpAccountsPrerequisite_Factory(channelProvider, xCorpAccountsCacheProvider, preferencesProxyProvider);
  }

  public static XCorpAccountsPrerequisite newInstance(ChannelProvider channelProvider,
      XCorpAccountsCache xCorpAccountsCache, PreferencesProxy preferencesProxy) {
    return new XCorpAccountsPrerequisite(channelProvider, xCorpAccountsCache, preferencesProxy);
  }
}
