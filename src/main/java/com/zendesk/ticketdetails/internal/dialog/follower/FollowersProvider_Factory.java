/*
 * Supplies FollowersProvider instances to Dagger by pulling a SupportRepositoryProvider from the
 * held Provider on each get and passing it to the FollowersProvider constructor.
 */
package com.zendesk.ticketdetails.internal.dialog.follower;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersProvider_Factory implements Factory<FollowersProvider> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public FollowersProvider_Factory(Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowersProvider get() {
    // Nothing is cached here, so every get builds a new FollowersProvider around whatever
    // repository instance the injected provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static FollowersProvider_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new FollowersProvider_Factory(repositoryProvider);
  }

  public static FollowersProvider newInstance(SupportRepositoryProvider repositoryProvider) {
    return new FollowersProvider(repositoryProvider);
  }
}
