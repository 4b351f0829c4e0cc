/*
 * Builds RequestContextCommandInvokerImpl for Dagger from six dependencies: the app instance GUID
 * provider, the account subdomain provider, the ticket provider, a SubdomainExtractor, and two
 * plain strings for product and location. get resolves each provider in turn and forwards the
 * values to newInstance, which passes them to the constructor in the same order. create is the
 * static way to assemble the factory from the six providers.
 */
package com.zendesk.appextension.internal.command.context;

import com.zendesk.appextension.provider.AppExtensionTicketProvider;
import com.zendesk.appextension.provider.AppInstanceGuidProvider;
import com.zendesk.base.account.AccountSubdomainProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestContextCommandInvokerImpl_Factory implements Factory<RequestContextCommandInvokerImpl> {
  private final Provider<AppInstanceGuidProvider> instanceGuidProvider;

  private final Provider<AccountSubdomainProvider> accountSubdomainProvider;

  private final Provider<AppExtensionTicketProvider> appExtensionTicketProvider;

  private final Provider<SubdomainExtractor> subdomainExtractorProvider;

  /**
   * productProvider and locationProvider share the type Provider<String>, so only their position
   * tells them apart. Swapping them in create or in the constructor would still compile but would
   * pass the product name where the location is expected.
   */
  private final Provider<String> productProvider;

  private final Provider<String> locationProvider;

  public RequestContextCommandInvokerImpl_Factory(
      Provider<AppInstanceGuidProvider> instanceGuidProvider,
      Provider<AccountSubdomainProvider> accountSubdomainProvider,
      Provider<AppExtensionTicketProvider> appExtensionTicketProvider,
      Provider<SubdomainExtractor> subdomainExtractorProvider, Provider<String> productProvider,
      Provider<String> locationProvider) {
    this.instanceGuidProvider = instanceGuidProvider;
    this.accountSubdomainProvider = accountSubdomainProvider;
    this.appExtensionTicketProvider = appExtensionTicketProvider;
    this.subdomainExtractorProvider = subdomainExtractorProvider;
    this.productProvider = productProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public RequestContextCommandInvokerImpl get() {
    // Providers are resolved left to right on every call, so each get yields a new invoker built
    // from freshly fetched dependencies.
    return newInstance(instanceGuidProvider.get(), accountSubdomainProvider.get(), appExtensionTicketProvider.get(), subdomainExtractorProvider.get(), productProvider.get(), locationProvider.get());
  }

  public static RequestContextCommandInvokerImpl_Factory create(
      Provider<AppInstanceGuidProvider> instanceGuidProvider,
      Provider<AccountSubdomainProvider> accountSubdomainProvider,
      Provider<AppExtensionTicketProvider> appExtensionTicketProvider,
      Provider<SubdomainExtractor> subdomainExtractorProvider, Provider<String> productProvider,
      Provider<String> locationProvider) {
    return new RequestContextCommandInvokerImpl_Factory(instanceGuidProvider, accountSubdomainProvider, appExtensionTicketProvider, subdomainExtractorProvider, productProvider, locationProvider);
  }

  public static RequestContextCommandInvokerImpl newInstance(
      AppInstanceGuidProvider instanceGuidProvider,
      AccountSubdomainProvider accountSubdomainProvider,
      AppExtensionTicketProvider appExtensionTicketProvider,
      SubdomainExtractor subdomainExtractor, String product, String location) {
    // The argument order mirrors the constructor, with product before location.
    return new RequestContextCommandInvokerImpl(instanceGuidProvider, accountSubdomainProvider, appExtensionTicketProvider, subdomainExtractor, product, location);
  }
}
