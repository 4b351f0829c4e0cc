/*
 * Dagger factory for SideConversationCreator that resolves a SupportRepositoryProvider through the
 * stored provider at every get() and returns a newly constructed creator each time.
 */
package com.zendesk.sideconversations.internal.details.data;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationCreator_Factory implements Factory<SideConversationCreator> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public SideConversationCreator_Factory(Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SideConversationCreator get() {
    return newInstance(repositoryProvider.get());
  }

  public static SideConversationCreator_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new SideConversationCreator_Factory(repositoryProvider);
  }

  /**
   * newInstance bypasses the provider, so a caller that already holds a repository can build a
   * creator directly; it does no caching of its own.
   */
  public static SideConversationCreator newInstance(SupportRepositoryProvider repository) {
    return new SideConversationCreator(repository);
  }
}
