/*
 * Builds ChatAvailabilityProvider instances for Dagger from a support repository and a current
 * user id provider, each held as its own Provider. The static create method only captures the two
 * providers and resolves nothing. get resolves both and passes them to newInstance, which callers
 * can also use directly with values they already hold.
 */
package com.zendesk.android.messaging;

import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatAvailabilityProvider_Factory implements Factory<ChatAvailabilityProvider> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  public ChatAvailabilityProvider_Factory(Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentUserIdProvider = currentUserIdProvider;
  }

  @Override
  public ChatAvailabilityProvider get() {
    // Every call constructs a new ChatAvailabilityProvider; the repository is resolved before the
    // user id provider, matching the constructor's argument order.
    return newInstance(repositoryProvider.get(), currentUserIdProvider.get());
  }

  public static ChatAvailabilityProvider_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    return new ChatAvailabilityProvider_Factory(repositoryProvider, currentUserIdProvider);
  }

  public static ChatAvailabilityProvider newInstance(SupportRepositoryProvider repository,
      CurrentUserIdProvider currentUserIdProvider) {
    return new ChatAvailabilityProvider(repository, currentUserIdProvider);
  }
}
