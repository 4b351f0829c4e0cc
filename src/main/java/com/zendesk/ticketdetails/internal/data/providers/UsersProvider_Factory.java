/*
 * Builds UsersProvider instances for Dagger from a provider of SupportRepositoryProvider. Each
 * get() call pulls a repository from that provider and passes it to newInstance, so every call
 * yields a new UsersProvider.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsersProvider_Factory implements Factory<UsersProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public UsersProvider_Factory(Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public UsersProvider get() {
    // The repository is fetched here rather than in the constructor, so the supplied provider's
    // scoping decides whether instances share one repository.
    return newInstance(supportRepositoryProvider.get());
  }

  public static UsersProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new UsersProvider_Factory(supportRepositoryProvider);
  }

  public static UsersProvider newInstance(SupportRepositoryProvider supportRepository) {
    return new UsersProvider(supportRepository);
  }
}
