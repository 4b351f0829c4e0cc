/*
 * Creates BrandsProvider objects, each given the SupportRepositoryProvider that the stored
 * provider returns at the moment get() runs. create() and the public constructor are equivalent
 * ways to build the factory; newInstance() builds a BrandsProvider straight from a repository
 * provider without going through a Factory.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandsProvider_Factory implements Factory<BrandsProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public BrandsProvider_Factory(Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public BrandsProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static BrandsProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new BrandsProvider_Factory(supportRepositoryProvider);
  }

  public static BrandsProvider newInstance(SupportRepositoryProvider supportRepositoryProvider) {
    return new BrandsProvider(supportRepositoryProvider);
  }
}
