/*
 * Builds MessageMetadataFactoryImpl from a resource provider, a footer state factory and an
 * attachment UI state factory. Each is fetched from its provider on get() and passed to
 * newInstance. The constructor stores providers only, so nothing is built until get() is called.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageMetadataFactoryImpl_Factory
    implements Factory<MessageMetadataFactoryImpl> {
  /**
   * This field has no Provider suffix in its name, but it still holds a Provider of
   * ResourceProvider that get() unwraps.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FooterStateFactory> footerStateFactoryProvider;

  private final Provider<AttachmentUiStateFactory> attachmentUiStateFactoryProvider;

  public MessageMetadataFactoryImpl_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<FooterStateFactory> footerStateFactoryProvider,
      Provider<AttachmentUiStateFactory> attachmentUiStateFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.footerStateFactoryProvider = footerStateFactoryProvider;
    this.attachmentUiStateFactoryProvider = attachmentUiStateFactoryProvider;
  }

  @Override
  public MessageMetadataFactoryImpl get() {
    // The order resources, footer, attachments must match newInstance's parameters; each call
    // yields a new MessageMetadataFactoryImpl.
    return newInstance(
        resourceProvider.get(), footerStateFactoryProvider.get(), attachmentUiStateFactoryProvider.get());
  }

  public static MessageMetadataFactoryImpl_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<FooterStateFactory> footerStateFactoryProvider,
      Provider<AttachmentUiStateFactory> attachmentUiStateFactoryProvider) {
    return new MessageMetadataFactoryImpl_Factory(
        resourceProvider, footerStateFactoryProvider, attachmentUiStateFactoryProvider);
  }

  public static MessageMetadataFactoryImpl newInstance(
      ResourceProvider resourceProvider,
      FooterStateFactory footerStateFactory,
      AttachmentUiStateFactory attachmentUiStateFactory) {
    return new MessageMetadataFactoryImpl(resourceProvider, footerStateFactory, attachmentUiStateFactory);
  }
}
