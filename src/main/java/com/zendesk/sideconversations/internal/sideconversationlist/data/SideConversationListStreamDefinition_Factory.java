/*
 * Supplies SideConversationListStreamDefinition instances for Dagger. Each get() call reads a
 * SupportRepositoryProvider from the held provider and hands it to the constructor through
 * newInstance. create is the static entry point that wraps a provider in a new factory.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.data;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationListStreamDefinition_Factory implements Factory<SideConversationListStreamDefinition> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public SideConversationListStreamDefinition_Factory(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SideConversationListStreamDefinition get() {
    // Nothing is cached here, so each call yields a new definition object.
    return newInstance(repositoryProvider.get());
  }

  public static SideConversationListStreamDefinition_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new SideConversationListStreamDefinition_Factory(repositoryProvider);
  }

  public static SideConversationListStreamDefinition newInstance(
      SupportRepositoryProvider repositoryProvider) {
    return new SideConversationListStreamDefinition(repositoryProvider);
  }
}
