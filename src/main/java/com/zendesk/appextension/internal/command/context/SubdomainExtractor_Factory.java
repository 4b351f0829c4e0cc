/*
 * Creates SubdomainExtractor instances for Dagger. On each get it fetches the list of domain
 * strings from its provider and passes it to the constructor, and create and newInstance are the
 * static ways to build the factory and the extractor.
 */
package com.zendesk.appextension.internal.command.context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class SubdomainExtractor_Factory implements Factory<SubdomainExtractor> {
  private final Provider<List<String>> domainsProvider;

  public SubdomainExtractor_Factory(Provider<List<String>> domainsProvider) {
    this.domainsProvider = domainsProvider;
  }

  @Override
  public SubdomainExtractor get() {
    return newInstance(domainsProvider.get());
  }

  public static SubdomainExtractor_Factory create(Provider<List<String>> domainsProvider) {
    return new SubdomainExtractor_Factory(domainsProvider);
  }

  public static SubdomainExtractor newInstance(List<String> domains) {
    return new SubdomainExtractor(domains);
  }
}
