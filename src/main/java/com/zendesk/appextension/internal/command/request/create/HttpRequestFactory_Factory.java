/*
 * Builds HttpRequestFactory objects for Dagger from five dependencies: URL, header and body
 * factories plus the account subdomain and extension installation providers. The factory object
 * stores only Provider references and never the values. Each call to get asks every provider for a
 * value at that moment and passes the five results to newInstance, which constructs a new
 * HttpRequestFactory each time. Whether the dependencies are shared between calls is decided by
 * how each provider is bound, not by this class.
 */
package com.zendesk.appextension.internal.command.request.create;

import com.zendesk.appextension.provider.AppExtensionInstallationProvider;
import com.zendesk.base.account.AccountSubdomainProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpRequestFactory_Factory implements Factory<HttpRequestFactory> {
  private final Provider<UrlFactory> urlFactoryProvider;

  private final Provider<HeadersFactory> headersFactoryProvider;

  private final Provider<HttpBodyFactory> bodyFactoryProvider;

  private final Provider<AccountSubdomainProvider> accountSubdomainProvider;

  private final Provider<AppExtensionInstallationProvider> appExtensionInstallationProvider;

  public HttpRequestFactory_Factory(Provider<UrlFactory> urlFactoryProvider,
      Provider<HeadersFactory> headersFactoryProvider, Provider<HttpBodyFactory> bodyFactoryProvider,
      Provider<AccountSubdomainProvider> accountSubdomainProvider,
      Provider<AppExtensionInstallationProvider> appExtensionInstallationProvider) {
    this.urlFactoryProvider = urlFactoryProvider;
    this.headersFactoryProvider = headersFactoryProvider;
    this.bodyFactoryProvider = bodyFactoryProvider;
    this.accountSubdomainProvider = accountSubdomainProvider;
    this.appExtensionInstallationProvider = appExtensionInstallationProvider;
  }

  @Override
  public HttpRequestFactory get() {
    // Providers are queried left to right in constructor order; the argument order must stay
    // aligned with the HttpRequestFactory constructor, because the two factory types are not
    // interchangeable with the two provider types.
    return newInstance(urlFactoryProvider.get(), headersFactoryProvider.get(), bodyFactoryProvider.get(), accountSubdomainProvider.get(), appExtensionInstallationProvider.get());
  }

  /**
   * No shared instance is kept here, unlike the no-argument factories, because each factory object
   * is tied to its own set of providers.
   */
  public static HttpRequestFactory_Factory create(Provider<UrlFactory> urlFactoryProvider,
      Provider<HeadersFactory> headersFactoryProvider, Provider<HttpBodyFactory> bodyFactoryProvider,
      Provider<AccountSubdomainProvider> accountSubdomainProvider,
      Provider<AppExtensionInstallationProvider> appExtensionInstallationProvider) {
    return new HttpRequestFactory_Factory(urlFactoryProvider, headersFactoryProvider, bodyFactoryProvider, accountSubdomainProvider, appExtensionInstallationProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; it skips the providers
   * entirely and always returns a new HttpRequestFactory.
   */
  public static HttpRequestFactory newInstance(UrlFactory urlFactory,
      HeadersFactory headersFactory, HttpBodyFactory bodyFactory,
      AccountSubdomainProvider accountSubdomainProvider,
      AppExtensionInstallationProvider appExtensionInstallationProvider) {
    return new HttpRequestFactory(urlFactory, headersFactory, bodyFactory, accountSubdomainProvider, appExtensionInstallationProvider);
  }
}
