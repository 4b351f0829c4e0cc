/*
 * Builds MessageContentFactory for Dagger from a file size formatter and an attachment type
 * resolver. Both are resolved from their providers on each get() and passed to newInstance, which
 * forwards them to the constructor.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.conversationsfactory.AttachmentTypeResolver;
import com.zendesk.conversationsfactory.FileSizeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageContentFactory_Factory implements Factory<MessageContentFactory> {
  private final Provider<FileSizeFormatter> fileSizeFormatterProvider;

  private final Provider<AttachmentTypeResolver> attachmentTypeResolverProvider;

  public MessageContentFactory_Factory(
      Provider<FileSizeFormatter> fileSizeFormatterProvider,
      Provider<AttachmentTypeResolver> attachmentTypeResolverProvider) {
    this.fileSizeFormatterProvider = fileSizeFormatterProvider;
    this.attachmentTypeResolverProvider = attachmentTypeResolverProvider;
  }

  @Override
  public MessageContentFactory get() {
    // The order here is formatter first, resolver second, the reverse of
    // AttachmentUiStateFactory_Factory, so code copied between the two needs its arguments
    // swapped.
    return newInstance(fileSizeFormatterProvider.get(), attachmentTypeResolverProvider.get());
  }

  public static MessageContentFactory_Factory create(
      Provider<FileSizeFormatter> fileSizeFormatterProvider,
      Provider<AttachmentTypeResolver> attachmentTypeResolverProvider) {
    return new MessageContentFactory_Factory(
        fileSizeFormatterProvider, attachmentTypeResolverProvider);
  }

  public static MessageContentFactory newInstance(
      FileSizeFormatter fileSizeFormatter, AttachmentTypeResolver attachmentTypeResolver) {
    return new MessageContentFactory(fileSizeFormatter, attachmentTypeResolver);
  }
}
