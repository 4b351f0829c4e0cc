/*
 * Assembles NorautoProactiveMessageViewModel from six dependencies: a web page authentication
 * provider, a URL data factory, a preferences proxy, remote config, an authorization token
 * generator and crash info. The constructor only stores the six providers. get resolves all six in
 * that fixed order and forwards them to newInstance, which calls the view model constructor with
 * the same argument order. The static create and newInstance methods let a component either wrap
 * providers or construct directly from resolved values.
 */
package com.zendesk.android.norauto;

import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NorautoProactiveMessageViewModel_Factory implements Factory<NorautoProactiveMessageViewModel> {
  private final Provider<NorautoWebPageAuthenticationProvider> norautoWebPageAuthenticationProvider;

  private final Provider<UrlDataFactory> urlDataFactoryProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<NorautoAuthorizationTokenGenerator> norautoAuthorizationTokenGeneratorProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  public NorautoProactiveMessageViewModel_Factory(
      Provider<NorautoWebPageAuthenticationProvider> norautoWebPageAuthenticationProvider,
      Provider<UrlDataFactory> urlDataFactoryProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<NorautoAuthorizationTokenGenerator> norautoAuthorizationTokenGeneratorProvider,
      Provider<CrashInfo> crashInfoProvider) {
    this.norautoWebPageAuthenticationProvider = norautoWebPageAuthenticationProvider;
    this.urlDataFactoryProvider = urlDataFactoryProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.norautoAuthorizationTokenGeneratorProvider = norautoAuthorizationTokenGeneratorProvider;
    this.crashInfoProvider = crashInfoProvider;
  }

  @Override
  public NorautoProactiveMessageViewModel get() {
    // Every call resolves each provider again and newInstance always calls new, so each get yields
    // a distinct view model; any sharing of the dependencies themselves comes from how their
    // bindings are scoped.
    return newInstance(norautoWebPageAuthenticationProvider.get(), urlDataFactoryProvider.get(), preferencesProxyProvider.get(), remoteConfigProvider.get(), norautoAuthorizationTokenGeneratorProvider.get(), crashInfoProvider.get());
  }

  public static NorautoProactiveMessageViewModel_Factory create(
      Provider<NorautoWebPageAuthenticationProvider> norautoWebPageAuthenticationProvider,
      Provider<UrlDataFactory> urlDataFactoryProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<NorautoAuthorizationTokenGenerator> norautoAuthorizationTokenGeneratorProvider,
      Provider<CrashInfo> crashInfoProvider) {
    return new NorautoProactiveMessageViewModel_Factory(norautoWebPageAuthenticationProvider, urlDataFactoryProvider, preferencesProxyProvider, remoteConfigProvider, norautoAuthorizationTokenGeneratorProvider, crashInfoProvider);
  }

  /**
   * Static so a component that already holds resolved instances can build the view model without a
   * factory object; keep the parameter order in step with the view model constructor.
   */
  public static NorautoProactiveMessageViewModel newInstance(
      NorautoWebPageAuthenticationProvider norautoWebPageAuthenticationProvider,
      UrlDataFactory urlDataFactory, PreferencesProxy preferencesProxy, RemoteConfig remoteConfig,
      NorautoAuthorizationTokenGenerator norautoAuthorizationTokenGenerator, CrashInfo crashInfo) {
    return new NorautoProactiveMessageViewModel(norautoWebPageAuthenticationProvider, urlDataFactory, preferencesProxy, remoteConfig, norautoAuthorizationTokenGenerator, crashInfo);
  }
}
