/*
 * Builds MessageDetailsPreviewFactory objects for Dagger from three providers: avatar data,
 * conversation time formatting and resources. The constructor keeps the providers. get() resolves
 * them in that order and passes them to newInstance, which forwards them unchanged to the
 * constructor. create() gives wiring code a factory built from the same providers.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.android.datetimeformatter.ConversationTimeFormatter;
import com.zendesk.compose.utils.ResourceProvider;
import com.zendesk.conversationsfactory.AvatarDataFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageDetailsPreviewFactory_Factory
    implements Factory<MessageDetailsPreviewFactory> {
  private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

  private final Provider<ConversationTimeFormatter> conversationTimeFormatterProvider;

  /**
   * Holds a Provider of ResourceProvider despite the name; get() calls it to obtain the
   * ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public MessageDetailsPreviewFactory_Factory(
      Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<ConversationTimeFormatter> conversationTimeFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
    this.conversationTimeFormatterProvider = conversationTimeFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MessageDetailsPreviewFactory get() {
    // Creates a new MessageDetailsPreviewFactory per call. If a provider throws, the later ones
    // are not asked and no factory is returned.
    return newInstance(
        avatarDataFactoryProvider.get(),
        conversationTimeFormatterProvider.get(),
        resourceProvider.get());
  }

  public static MessageDetailsPreviewFactory_Factory create(
      Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<ConversationTimeFormatter> conversationTimeFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MessageDetailsPreviewFactory_Factory(
        avatarDataFactoryProvider, conversationTimeFormatterProvider, resourceProvider);
  }

  public static MessageDetailsPreviewFactory newInstance(
      AvatarDataFactory avatarDataFactory,
      ConversationTimeFormatter conversationTimeFormatter,
      ResourceProvider resourceProvider) {
    return new MessageDetailsPreviewFactory(
        avatarDataFactory, conversationTimeFormatter, resourceProvider);
  }
}
