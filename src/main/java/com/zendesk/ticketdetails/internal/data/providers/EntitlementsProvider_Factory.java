/*
 * Builds EntitlementsProvider objects from a SupportRepositoryProvider and a
 * CurrentUserIdProvider. The factory stores one Provider for each; get() resolves them in that
 * order and hands the results to newInstance(), which forwards them to the constructor in the same
 * order. create() is a static shortcut for the public constructor.
 */
package com.zendesk.ticketdetails.internal.data.providers;

import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntitlementsProvider_Factory implements Factory<EntitlementsProvider> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  public EntitlementsProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.currentUserIdProvider = currentUserIdProvider;
  }

  @Override
  public EntitlementsProvider get() {
    return newInstance(supportRepositoryProvider.get(), currentUserIdProvider.get());
  }

  public static EntitlementsProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    return new EntitlementsProvider_Factory(supportRepositoryProvider, currentUserIdProvider);
  }

  /**
   * Usable without any Provider wrappers when both dependencies already exist; arguments follow
   * the repository-then-user-id order.
   */
  public static EntitlementsProvider newInstance(
      SupportRepositoryProvider supportRepositoryProvider,
      CurrentUserIdProvider currentUserIdProvider) {
    return new EntitlementsProvider(supportRepositoryProvider, currentUserIdProvider);
  }
}
