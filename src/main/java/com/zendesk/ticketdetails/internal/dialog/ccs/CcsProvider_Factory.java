/*
 * Supplies CcsProvider objects to Dagger, each wrapping the SupportRepositoryProvider obtained
 * from the injected provider; a CcsInternalStateFactory_Factory can take this factory as its
 * CcsProvider source.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CcsProvider_Factory implements Factory<CcsProvider> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public CcsProvider_Factory(Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CcsProvider get() {
    // A new CcsProvider is built on each get, and the repository is fetched again from the
    // provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static CcsProvider_Factory create(Provider<SupportRepositoryProvider> repositoryProvider) {
    return new CcsProvider_Factory(repositoryProvider);
  }

  public static CcsProvider newInstance(SupportRepositoryProvider repository) {
    return new CcsProvider(repository);
  }
}
