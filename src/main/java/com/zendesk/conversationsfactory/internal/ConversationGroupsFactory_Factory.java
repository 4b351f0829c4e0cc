/*
 * Builds ConversationGroupsFactory for Dagger from providers of a message metadata factory, a
 * message content factory and a timestamp formatter. The constructor keeps the providers. Each
 * get() resolves all three and passes them to newInstance, which calls the constructor in the same
 * order. create() is the static route for wiring code to obtain this factory.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.android.datetimeformatter.timestampformatter.TimestampFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationGroupsFactory_Factory implements Factory<ConversationGroupsFactory> {
  private final Provider<MessageMetadataFactory> messageMetadataFactoryProvider;

  private final Provider<MessageContentFactory> messageContentFactoryProvider;

  private final Provider<TimestampFormatter> timestampFormatterProvider;

  public ConversationGroupsFactory_Factory(
      Provider<MessageMetadataFactory> messageMetadataFactoryProvider,
      Provider<MessageContentFactory> messageContentFactoryProvider,
      Provider<TimestampFormatter> timestampFormatterProvider) {
    this.messageMetadataFactoryProvider = messageMetadataFactoryProvider;
    this.messageContentFactoryProvider = messageContentFactoryProvider;
    this.timestampFormatterProvider = timestampFormatterProvider;
  }

  @Override
  public ConversationGroupsFactory get() {
    // Arguments are evaluated left to right, so metadata is resolved first, then content, then the
    // formatter; if a provider throws, the remaining ones are never asked and no groups factory is
    // built.
    return newInstance(
        messageMetadataFactoryProvider.get(),
        messageContentFactoryProvider.get(),
        timestampFormatterProvider.get());
  }

  public static ConversationGroupsFactory_Factory create(
      Provider<MessageMetadataFactory> messageMetadataFactoryProvider,
      Provider<MessageContentFactory> messageContentFactoryProvider,
      Provider<TimestampFormatter> timestampFormatterProvider) {
    return new ConversationGroupsFactory_Factory(
        messageMetadataFactoryProvider, messageContentFactoryProvider, timestampFormatterProvider);
  }

  public static ConversationGroupsFactory newInstance(
      MessageMetadataFactory messageMetadataFactory,
      MessageContentFactory messageContentFactory,
      TimestampFormatter timestampFormatter) {
    return new ConversationGroupsFactory(
        messageMetadataFactory, messageContentFactory, timestampFormatter);
  }
}
