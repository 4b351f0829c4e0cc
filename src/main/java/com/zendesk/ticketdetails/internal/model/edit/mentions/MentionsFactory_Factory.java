/*
 * Builds MentionsFactory objects from three providers: a mentions provider, an avatar data factory
 * and a mention query matcher. The constructor only records them. get resolves all three in that
 * order each time and forwards them to newInstance, which calls the MentionsFactory constructor,
 * so every get returns a separate object.
 */
package com.zendesk.ticketdetails.internal.model.edit.mentions;

import com.zendesk.conversationsfactory.AvatarDataFactory;
import com.zendesk.conversationsfactory.MentionQueryMatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MentionsFactory_Factory implements Factory<MentionsFactory> {
  /**
   * Unlike the other two fields, this name has no Provider suffix of its own; it is still a
   * Provider of MentionsProvider, not a MentionsProvider itself.
   */
  private final Provider<MentionsProvider> mentionsProvider;

  private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

  private final Provider<MentionQueryMatcher> mentionQueryMatcherProvider;

  public MentionsFactory_Factory(Provider<MentionsProvider> mentionsProvider,
      Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<MentionQueryMatcher> mentionQueryMatcherProvider) {
    this.mentionsProvider = mentionsProvider;
    this.avatarDataFactoryProvider = avatarDataFactoryProvider;
    this.mentionQueryMatcherProvider = mentionQueryMatcherProvider;
  }

  @Override
  public MentionsFactory get() {
    return newInstance(mentionsProvider.get(), avatarDataFactoryProvider.get(), mentionQueryMatcherProvider.get());
  }

  public static MentionsFactory_Factory create(Provider<MentionsProvider> mentionsProvider,
      Provider<AvatarDataFactory> avatarDataFactoryProvider,
      Provider<MentionQueryMatcher> mentionQueryMatcherProvider) {
    return new MentionsFactory_Factory(mentionsProvider, avatarDataFactoryProvider, mentionQueryMatcherProvider);
  }

  public static MentionsFactory newInstance(MentionsProvider mentionsProvider,
      AvatarDataFactory avatarDataFactory, MentionQueryMatcher mentionQueryMatcher) {
    return new MentionsFactory(mentionsProvider, avatarDataFactory, mentionQueryMatcher);
  }
}
