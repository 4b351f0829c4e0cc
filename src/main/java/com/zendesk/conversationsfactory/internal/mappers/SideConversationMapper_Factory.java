/*
 * Supplies SideConversationMapper instances to Dagger from three providers: the avatar data
 * factory, the rich message text factory and an InternalMessageStateCache. create wraps the
 * providers once; each get then resolves all three in that order and passes them to newInstance,
 * which calls the constructor with the same argument order. Arguments are matched only by
 * position, so adding or reordering a dependency means changing the fields, the constructor,
 * create, get and newInstance together.
 */
package com.zendesk.conversationsfactory.internal.mappers;

import com.zendesk.conversationsfactory.AvatarDataFactory;
import com.zendesk.conversationsfactory.internal.InternalMessageStateCache;
import com.zendesk.conversationsfactory.internal.RichMessageTextFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationMapper_Factory implements Factory<SideConversationMapper> {
  private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

  private final Provider<RichMessageTextFactory> richMessageTextFactoryProvider;

  /**
   * Whether mappers built by separate get calls share one cache is decided by how this provider is
   * bound in the graph, not by this class.
   */
  private final Provider<InternalMessageStateCache> cacheProvider;

  public SideConversationMapper_Factory(Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<RichMessageTextFactory> richMessageTextFactoryProvider,
      Provider<InternalMessageStateCache> cacheProvider) {
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
    this.richMessageTextFactoryProvider = richMessageTextFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SideConversationMapper get() {
    return newInstance(avatarDataFactoryProvider.get(), richMessageTextFactoryProvider.get(), cacheProvider.get());
  }

  public static SideConversationMapper_Factory create(
      Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<RichMessageTextFactory> richMessageTextFactoryProvider,
      Provider<InternalMessageStateCache> cacheProvider) {
    return new SideConversationMapper_Factory(avatarDataFactoryProvider, richMessageTextFactoryProvider, cacheProvider);
  }

  public static SideConversationMapper newInstance(AvatarDataFactory avatarDataFactory,
      RichMessageTextFactory richMessageTextFactory, InternalMessageStateCache cache) {
    return new SideConversationMapper(avatarDataFactory, richMessageTextFactory, cache);
  }
}
