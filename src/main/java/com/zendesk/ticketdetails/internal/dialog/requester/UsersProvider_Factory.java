/*
 * Builds the requester package's UsersProvider for Dagger, giving it a SupportRepositoryProvider
 * taken from the stored provider on each get() call.
 */
package com.zendesk.ticketdetails.internal.dialog.requester;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsersProvider_Factory implements Factory<UsersProvider> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public UsersProvider_Factory(Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsersProvider get() {
    // The construction matches the data.providers UsersProvider_Factory, but the produced type is
    // a separate class in this package. The two are distinct binding keys and cannot stand in for
    // each other.
    return newInstance(repositoryProvider.get());
  }

  public static UsersProvider_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new UsersProvider_Factory(repositoryProvider);
  }

  public static UsersProvider newInstance(SupportRepositoryProvider repository) {
    return new UsersProvider(repository);
  }
}
