/*
 * Builds AttachmentUiStateFactory objects for Dagger from two injected providers. The constructor
 * only stores the providers; each get() pulls one attachment type resolver and one file size
 * formatter and hands them to newInstance. create() lets wiring code build this factory from
 * providers, while newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.conversationsfactory.AttachmentTypeResolver;
import com.zendesk.conversationsfactory.FileSizeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentUiStateFactory_Factory implements Factory<AttachmentUiStateFactory> {
  private final Provider<AttachmentTypeResolver> attachmentTypeResolverProvider;

  private final Provider<FileSizeFormatter> fileSizeFormatterProvider;

  public AttachmentUiStateFactory_Factory(
      Provider<AttachmentTypeResolver> attachmentTypeResolverProvider,
      Provider<FileSizeFormatter> fileSizeFormatterProvider) {
    this.attachmentTypeResolverProvider = attachmentTypeResolverProvider;
    this.fileSizeFormatterProvider = fileSizeFormatterProvider;
  }

  @Override
  public AttachmentUiStateFactory get() {
    // The providers are asked on every call, so whether two results share a resolver or formatter
    // depends on how those providers are bound.
    return newInstance(attachmentTypeResolverProvider.get(), fileSizeFormatterProvider.get());
  }

  public static AttachmentUiStateFactory_Factory create(
      Provider<AttachmentTypeResolver> attachmentTypeResolverProvider,
      Provider<FileSizeFormatter> fileSizeFormatterProvider) {
    return new AttachmentUiStateFactory_Factory(
        attachmentTypeResolverProvider, fileSizeFormatterProvider);
  }

  /**
   * Argument order must match the constructor: resolver first, formatter second.
   */
  public static AttachmentUiStateFactory newInstance(
      AttachmentTypeResolver attachmentTypeResolver, FileSizeFormatter fileSizeFormatter) {
    return new AttachmentUiStateFactory(attachmentTypeResolver, fileSizeFormatter);
  }
}
