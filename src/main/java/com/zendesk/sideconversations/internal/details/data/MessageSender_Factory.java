/*
 * Dagger factory for MessageSender: get() asks the stored provider for a SupportRepositoryProvider
 * and passes it to newInstance, which calls the constructor, so each get() yields a new sender.
 */
package com.zendesk.sideconversations.internal.details.data;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageSender_Factory implements Factory<MessageSender> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public MessageSender_Factory(Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageSender get() {
    // The repository is fetched at each call, not when the factory is built, so whether senders
    // share one repository depends on how that provider scopes it.
    return newInstance(repositoryProvider.get());
  }

  public static MessageSender_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new MessageSender_Factory(repositoryProvider);
  }

  public static MessageSender newInstance(SupportRepositoryProvider repository) {
    return new MessageSender(repository);
  }
}
