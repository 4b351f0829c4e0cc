/*
 * Dagger factory for SideConversationStreamDefinition: get() pulls a SupportRepositoryProvider
 * from the stored provider and hands it to newInstance, so each call returns a separate definition
 * object.
 */
package com.zendesk.sideconversations.internal.details.data;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationStreamDefinition_Factory implements Factory<SideConversationStreamDefinition> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public SideConversationStreamDefinition_Factory(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SideConversationStreamDefinition get() {
    return newInstance(repositoryProvider.get());
  }

  public static SideConversationStreamDefinition_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    // create() makes a fresh factory on each call, unlike the dependency-free factories that
    // return one held instance, because each factory keeps its own provider.
    return new SideConversationStreamDefinition_Factory(repositoryProvider);
  }

  public static SideConversationStreamDefinition newInstance(SupportRepositoryProvider repository) {
    return new SideConversationStreamDefinition(repository);
  }
}
