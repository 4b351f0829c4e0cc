/*
 * Builds ChatAttachmentsSettingsProvider from the support repository source, in the same shape as
 * the metadata provider factory. create stores the repository provider without calling it. get
 * reads it and passes the value to newInstance, which runs the constructor, so every get yields a
 * new settings provider.
 */
package com.zendesk.ticketdetails.internal.model.attachements;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatAttachmentsSettingsProvider_Factory implements Factory<ChatAttachmentsSettingsProvider> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public ChatAttachmentsSettingsProvider_Factory(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatAttachmentsSettingsProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChatAttachmentsSettingsProvider_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new ChatAttachmentsSettingsProvider_Factory(repositoryProvider);
  }

  public static ChatAttachmentsSettingsProvider newInstance(SupportRepositoryProvider repository) {
    return new ChatAttachmentsSettingsProvider(repository);
  }
}
