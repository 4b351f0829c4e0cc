/*
 * Dagger factory for SideConversationFetcher, built from a SupportRepositoryProvider. The stored
 * provider is resolved on each get and handed to newInstance.
 */
package com.zendesk.sideconversations.internal.details.data;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideConversationFetcher_Factory implements Factory<SideConversationFetcher> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public SideConversationFetcher_Factory(Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SideConversationFetcher get() {
    return newInstance(repositoryProvider.get());
  }

  public static SideConversationFetcher_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new SideConversationFetcher_Factory(repositoryProvider);
  }

  /**
   * The value is named repository here but is the SupportRepositoryProvider itself. It is passed
   * to the fetcher unchanged, and each call creates a new fetcher.
   */
  public static SideConversationFetcher newInstance(SupportRepositoryProvider repository) {
    return new SideConversationFetcher(repository);
  }
}
