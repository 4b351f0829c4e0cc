/*
 * Builds TicketConversationBottomSheetStateFactoryImpl objects for Dagger by holding one Provider
 * per constructor dependency. The graph obtains this factory through create, then calls get, which
 * pulls the actor resolver, attachment factory, preview factory and rich text factory from their
 * providers in that order and hands them to newInstance. newInstance is the only place the
 * constructor is called, so code that already holds the four dependencies can use it directly
 * without providers.
 */
package com.zendesk.conversationsfactory.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketConversationBottomSheetStateFactoryImpl_Factory implements Factory<TicketConversationBottomSheetStateFactoryImpl> {
  /**
   * The constructor stores each provider without a null check, so a null provider only shows up as
   * a NullPointerException when get runs.
   */
  private final Provider<ActorResolver> actorResolverProvider;

  private final Provider<BottomSheetAttachmentFactory> bottomSheetAttachmentFactoryProvider;

  private final Provider<MessageDetailsPreviewFactory> messageDetailsPreviewFactoryProvider;

  private final Provider<RichMessageTextFactory> richMessageTextFactoryProvider;

  public TicketConversationBottomSheetStateFactoryImpl_Factory(
      Provider<ActorResolver> actorResolverProvider,
      Provider<BottomSheetAttachmentFactory> bottomSheetAttachmentFactoryProvider,
      Provider<MessageDetailsPreviewFactory> messageDetailsPreviewFactoryProvider,
      Provider<RichMessageTextFactory> richMessageTextFactoryProvider) {
    this.actorResolverProvider = actorResolverProvider;
    this.bottomSheetAttachmentFactoryProvider = bottomSheetAttachmentFactoryProvider;
    this.messageDetailsPreviewFactoryProvider = messageDetailsPreviewFactoryProvider;
    this.richMessageTextFactoryProvider = richMessageTextFactoryProvider;
  }

  @Override
  public TicketConversationBottomSheetStateFactoryImpl get() {
    // Every call builds a fresh TicketConversationBottomSheetStateFactoryImpl; whether its four
    // dependencies are shared between calls depends on how each provider is bound.
    return newInstance(actorResolverProvider.get(), bottomSheetAttachmentFactoryProvider.get(), messageDetailsPreviewFactoryProvider.get(), richMessageTextFactoryProvider.get());
  }

  public static TicketConversationBottomSheetStateFactoryImpl_Factory create(
      Provider<ActorResolver> actorResolverProvider,
      Provider<BottomSheetAttachmentFactory> bottomSheetAttachmentFactoryProvider,
      Provider<MessageDetailsPreviewFactory> messageDetailsPreviewFactoryProvider,
      Provider<RichMessageTextFactory> richMessageTextFactoryProvider) {
    return new TicketConversationBottomSheetStateFactoryImpl_Factory(actorResolverProvider, bottomSheetAttachmentFactoryProvider, messageDetailsPreviewFactoryProvider, richMessageTextFactoryProvider);
  }

  public static TicketConversationBottomSheetStateFactoryImpl newInstance(
      ActorResolver actorResolver, BottomSheetAttachmentFactory bottomSheetAttachmentFactory,
      MessageDetailsPreviewFactory messageDetailsPreviewFactory,
      RichMessageTextFactory richMessageTextFactory) {
    return new TicketConversationBottomSheetStateFactoryImpl(actorResolver, bottomSheetAttachmentFactory, messageDetailsPreviewFactory, richMessageTextFactory);
  }
}
