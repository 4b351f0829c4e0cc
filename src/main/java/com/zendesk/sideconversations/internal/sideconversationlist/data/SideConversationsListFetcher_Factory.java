/*
 * Supplies SideConversationsListFetcher objects to Dagger, each built around the
 * SupportRepositoryProvider that the injected provider returns at get time.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.data;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideConversationsListFetcher_Factory implements Factory<SideConversationsListFetcher> {
  /**
   * Named repositoryProvider, but it yields the SupportRepositoryProvider itself, which
   * newInstance receives as the repository argument.
   */
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public SideConversationsListFetcher_Factory(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SideConversationsListFetcher get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a fresh factory on each call, since each factory keeps its own provider reference.
   */
  public static SideConversationsListFetcher_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new SideConversationsListFetcher_Factory(repositoryProvider);
  }

  public static SideConversationsListFetcher newInstance(
      SupportRepositoryProvider repository) {
    return new SideConversationsListFetcher(repository);
  }
}
