/*
 * Builds BottomSheetStateFactory instances for Dagger from five dependencies: an
 * AvatarDataFactory, a ConversationTimeFormatter, an ActorResolver, a ResourceProvider and a
 * RichMessageTextFactory. get resolves each one through its Provider and passes them to
 * newInstance, which calls the constructor with the arguments in exactly this order.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.compose.utils.ResourceProvider;
import com.zendesk.conversationsfactory.ActorResolver;
import com.zendesk.conversationsfactory.AvatarDataFactory;
import com.zendesk.conversationsfactory.RichMessageTextFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetStateFactory_Factory implements Factory<BottomSheetStateFactory> {
  private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

  /**
   * ConversationTimeFormatter is itself built by ConversationTimeFormatter_Factory from an Android
   * Context.
   */
  private final Provider<ConversationTimeFormatter> conversationTimeFormatterProvider;

  private final Provider<ActorResolver> actorResolverProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RichMessageTextFactory> richMessageTextFactoryProvider;

  public BottomSheetStateFactory_Factory(Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<ConversationTimeFormatter> conversationTimeFormatterProvider,
      Provider<ActorResolver> actorResolverProvider, Provider<ResourceProvider> resourceProvider,
      Provider<RichMessageTextFactory> richMessageTextFactoryProvider) {
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
    this.conversationTimeFormatterProvider = conversationTimeFormatterProvider;
    this.actorResolverProvider = actorResolverProvider;
    this.resourceProvider = resourceProvider;
    this.richMessageTextFactoryProvider = richMessageTextFactoryProvider;
  }

  @Override
  public BottomSheetStateFactory get() {
    // The five providers are resolved left to right in the order the constructor expects, avatar
    // factory first and rich message text factory last, and each call returns a new
    // BottomSheetStateFactory.
    return newInstance(avatarDataFactoryProvider.get(), conversationTimeFormatterProvider.get(), actorResolverProvider.get(), resourceProvider.get(), richMessageTextFactoryProvider.get());
  }

  public static BottomSheetStateFactory_Factory create(
      Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<ConversationTimeFormatter> conversationTimeFormatterProvider,
      Provider<ActorResolver> actorResolverProvider, Provider<ResourceProvider> resourceProvider,
      Provider<RichMessageTextFactory> richMessageTextFactoryProvider) {
    // Only stores the five providers, and none of them is resolved until get is called.
    return new BottomSheetStateFactory_Factory(avatarDataFactoryProvider, conversationTimeFormatterProvider, actorResolverProvider, resourceProvider, richMessageTextFactoryProvider);
  }

  public static BottomSheetStateFactory newInstance(AvatarDataFactory avatarDataFactory,
      ConversationTimeFormatter conversationTimeFormatter, ActorResolver actorResolver,
      ResourceProvider resourceProvider, RichMessageTextFactory richMessageTextFactory) {
    // Adding, removing or reordering a constructor parameter of BottomSheetStateFactory requires
    // matching changes to this call, to the fields and to both parameter lists above.
    return new BottomSheetStateFactory(avatarDataFactory, conversationTimeFormatter, actorResolver, resourceProvider, richMessageTextFactory);
  }
}
