/*
 * Builds MessageMetadataFactory objects for Dagger from four providers: resources, the footer
 * state factory, remote config and the attachment UI state factory. create and the constructor
 * only store the providers. get resolves them and passes them to newInstance, which returns the
 * MessageMetadataFactoryImpl implementation through the MessageMetadataFactory type.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MessageMetadataFactory, built as MessageMetadataFactoryImpl from resources and
 * the footer and attachment state factories; the RemoteConfig it also takes is not used.
 */
public final class MessageMetadataFactory_Factory implements Factory<MessageMetadataFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FooterStateFactory> footerStateFactoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AttachmentUiStateFactory> attachmentUiStateFactoryProvider;

  public MessageMetadataFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<FooterStateFactory> footerStateFactoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AttachmentUiStateFactory> attachmentUiStateFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.footerStateFactoryProvider = footerStateFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.attachmentUiStateFactoryProvider = attachmentUiStateFactoryProvider;
  }

  @Override
  public MessageMetadataFactory get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declared
    // order. If one throws, the ones after it are never asked and no instance is built.
    return newInstance(resourceProvider.get(), footerStateFactoryProvider.get(), remoteConfigProvider.get(), attachmentUiStateFactoryProvider.get());
  }

  public static MessageMetadataFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<FooterStateFactory> footerStateFactoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AttachmentUiStateFactory> attachmentUiStateFactoryProvider) {
    return new MessageMetadataFactory_Factory(resourceProvider, footerStateFactoryProvider, remoteConfigProvider, attachmentUiStateFactoryProvider);
  }

  public static MessageMetadataFactory newInstance(ResourceProvider resourceProvider,
      FooterStateFactory footerStateFactory, RemoteConfig remoteConfig,
      AttachmentUiStateFactory attachmentUiStateFactory) {
    return new MessageMetadataFactoryImpl(resourceProvider, footerStateFactory, attachmentUiStateFactory);
  }
}
