/*
 * Assembles SideConversationBottomSheetStateFactoryImpl for Dagger from four providers: actor
 * resolution, bottom sheet attachments, message details previews and rich message text. The
 * constructor only stores the providers. get() resolves them left to right and hands the four
 * values to newInstance, which calls the constructor in the same order. create() gives wiring code
 * this factory built from providers, while newInstance serves callers that already hold the
 * dependencies.
 */
package com.zendesk.conversationsfactory.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationBottomSheetStateFactoryImpl_Factory
    implements Factory<SideConversationBottomSheetStateFactoryImpl> {
  private final Provider<ActorResolver> actorResolverProvider;

  private final Provider<BottomSheetAttachmentFactory> bottomSheetAttachmentFactoryProvider;

  private final Provider<MessageDetailsPreviewFactory> messageDetailsPreviewFactoryProvider;

  private final Provider<RichMessageTextFactory> richMessageTextFactoryProvider;

  public SideConversationBottomSheetStateFactoryImpl_Factory(
      Provider<ActorResolver> actorResolverProvider,
      Provider<BottomSheetAttachmentFactory> bottomSheetAttachmentFactoryProvider,
      Provider<MessageDetailsPreviewFactory> messageDetailsPreviewFactoryProvider,
      Provider<RichMessageTextFactory> richMessageTextFactoryProvider) {
    this.actorResolverProvider = actorResolverProvider;
    this.bottomSheetAttachmentFactoryProvider = bottomSheetAttachmentFactoryProvider;
    this.messageDetailsPreviewFactoryProvider = messageDetailsPreviewFactoryProvider;
    this.richMessageTextFactoryProvider = richMessageTextFactoryProvider;
  }

  /**
   * Every call builds a new bottom sheet state factory. An exception from any provider stops the
   * later providers from being asked, and no instance is produced.
   */
  @Override
  public SideConversationBottomSheetStateFactoryImpl get() {
    return newInstance(
        actorResolverProvider.get(),
        bottomSheetAttachmentFactoryProvider.get(),
        messageDetailsPreviewFactoryProvider.get(),
        richMessageTextFactoryProvider.get());
  }

  public static SideConversationBottomSheetStateFactoryImpl_Factory create(
      Provider<ActorResolver> actorResolverProvider,
      Provider<BottomSheetAttachmentFactory> bottomSheetAttachmentFactoryProvider,
      Provider<MessageDetailsPreviewFactory> messageDetailsPreviewFactoryProvider,
      Provider<RichMessageTextFactory> richMessageTextFactoryProvider) {
    return new SideConversationBottomSheetStateFactoryImpl_Factory(
        actorResolverProvider,
        bottomSheetAttachmentFactoryProvider,
        messageDetailsPreviewFactoryProvider,
        richMessageTextFactoryProvider);
  }

  /**
   * Arguments pass straight through in constructor order, so a change to that constructor's
   * parameter list must be mirrored here, in create(), in get() and in the fields.
   */
  public static SideConversationBottomSheetStateFactoryImpl newInstance(
      ActorResolver actorResolver,
      BottomSheetAttachmentFactory bottomSheetAttachmentFactory,
      MessageDetailsPreviewFactory messageDetailsPreviewFactory,
      RichMessageTextFactory richMessageTextFactory) {
    return new SideConversationBottomSheetStateFactoryImpl(
        actorResolver,
        bottomSheetAttachmentFactory,
        messageDetailsPreviewFactory,
        richMessageTextFactory);
  }
}
