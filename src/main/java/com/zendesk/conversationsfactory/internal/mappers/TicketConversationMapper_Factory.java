/*
 * Supplies TicketConversationMapper instances to Dagger from six providers covering actor
 * resolution, avatar data, attachment type resolution, the InternalMessageStateCache, a
 * CurrentUserIdProvider and rich message text. create stores the providers; get resolves all six
 * in constructor order and forwards them to newInstance, the single call site of the mapper's
 * constructor. Nothing is cached here, so every get yields a new mapper. Whether the underlying
 * dependencies are shared is decided by each provider's binding.
 */
package com.zendesk.conversationsfactory.internal.mappers;

import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.conversationsfactory.AttachmentTypeResolver;
import com.zendesk.conversationsfactory.AvatarDataFactory;
import com.zendesk.conversationsfactory.internal.ActorResolver;
import com.zendesk.conversationsfactory.internal.InternalMessageStateCache;
import com.zendesk.conversationsfactory.internal.RichMessageTextFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketConversationMapper_Factory implements Factory<TicketConversationMapper> {
  private final Provider<ActorResolver> actorResolverProvider;

  private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

  private final Provider<AttachmentTypeResolver> attachmentTypeResolverProvider;

  private final Provider<InternalMessageStateCache> cacheProvider;

  /**
   * Despite its name, this field holds a Provider of CurrentUserIdProvider, so get hands the
   * mapper a CurrentUserIdProvider object rather than an id value.
   */
  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  private final Provider<RichMessageTextFactory> richMessageTextFactoryProvider;

  public TicketConversationMapper_Factory(Provider<ActorResolver> actorResolverProvider,
      Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<AttachmentTypeResolver> attachmentTypeResolverProvider,
      Provider<InternalMessageStateCache> cacheProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<RichMessageTextFactory> richMessageTextFactoryProvider) {
    this.actorResolverProvider = actorResolverProvider;
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
    this.attachmentTypeResolverProvider = attachmentTypeResolverProvider;
    this.cacheProvider = cacheProvider;
    this.currentUserIdProvider = currentUserIdProvider;
    this.richMessageTextFactoryProvider = richMessageTextFactoryProvider;
  }

  @Override
  public TicketConversationMapper get() {
    // Because all six parameter types differ, a misordered argument here fails to compile rather
    // than silently wiring the wrong dependency. A null provider stored by the constructor fails
    // only at this point, with a NullPointerException.
    return newInstance(actorResolverProvider.get(), avatarDataFactoryProvider.get(), attachmentTypeResolverProvider.get(), cacheProvider.get(), currentUserIdProvider.get(), richMessageTextFactoryProvider.get());
  }

  public static TicketConversationMapper_Factory create(
      Provider<ActorResolver> actorResolverProvider,
      Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<AttachmentTypeResolver> attachmentTypeResolverProvider,
      Provider<InternalMessageStateCache> cacheProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<RichMessageTextFactory> richMessageTextFactoryProvider) {
    return new TicketConversationMapper_Factory(actorResolverProvider, avatarDataFactoryProvider, attachmentTypeResolverProvider, cacheProvider, currentUserIdProvider, richMessageTextFactoryProvider);
  }

  public static TicketConversationMapper newInstance(ActorResolver actorResolver,
      AvatarDataFactory avatarDataFactory, AttachmentTypeResolver attachmentTypeResolver,
      InternalMessageStateCache cache, CurrentUserIdProvider currentUserIdProvider,
      RichMessageTextFactory richMessageTextFactory) {
    return new TicketConversationMapper(actorResolver, avatarDataFactory, attachmentTypeResolver, cache, currentUserIdProvider, richMessageTextFactory);
  }
}
