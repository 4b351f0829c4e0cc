/*
 * Creates ChatAttachmentMetadataProvider objects that wrap the support repository source. The
 * provider is only read inside get, so each metadata provider is built against the repository
 * source current at that call. newInstance lets code that already has that source construct one
 * directly.
 */
package com.zendesk.ticketdetails.internal.model.attachements;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatAttachmentMetadataProvider_Factory implements Factory<ChatAttachmentMetadataProvider> {
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  public ChatAttachmentMetadataProvider_Factory(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatAttachmentMetadataProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChatAttachmentMetadataProvider_Factory create(
      Provider<SupportRepositoryProvider> repositoryProvider) {
    return new ChatAttachmentMetadataProvider_Factory(repositoryProvider);
  }

  public static ChatAttachmentMetadataProvider newInstance(SupportRepositoryProvider repository) {
    return new ChatAttachmentMetadataProvider(repository);
  }
}
