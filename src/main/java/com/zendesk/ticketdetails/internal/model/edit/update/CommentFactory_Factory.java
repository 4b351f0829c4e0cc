/*
 * Builds a CommentFactory for Dagger from a RegularCommentFactoryStrategy and a
 * SocialMessagingCommentFactoryStrategy. create only stores the two providers, so nothing is
 * resolved until get runs. get then pulls one strategy from each provider and passes both to the
 * CommentFactory constructor through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentFactory_Factory implements Factory<CommentFactory> {
  private final Provider<RegularCommentFactoryStrategy> regularCommentFactoryStrategyProvider;

  private final Provider<SocialMessagingCommentFactoryStrategy> socialMessagingCommentFactoryStrategyProvider;

  public CommentFactory_Factory(
      Provider<RegularCommentFactoryStrategy> regularCommentFactoryStrategyProvider,
      Provider<SocialMessagingCommentFactoryStrategy> socialMessagingCommentFactoryStrategyProvider) {
    this.regularCommentFactoryStrategyProvider = regularCommentFactoryStrategyProvider;
    this.socialMessagingCommentFactoryStrategyProvider = socialMessagingCommentFactoryStrategyProvider;
  }

  @Override
  public CommentFactory get() {
    // Both providers are queried on every call, regular first. Whether the strategies are fresh or
    // shared depends on how each provider is bound, not on this class.
    return newInstance(regularCommentFactoryStrategyProvider.get(), socialMessagingCommentFactoryStrategyProvider.get());
  }

  public static CommentFactory_Factory create(
      Provider<RegularCommentFactoryStrategy> regularCommentFactoryStrategyProvider,
      Provider<SocialMessagingCommentFactoryStrategy> socialMessagingCommentFactoryStrategyProvider) {
    return new CommentFactory_Factory(regularCommentFactoryStrategyProvider, socialMessagingCommentFactoryStrategyProvider);
  }

  public static CommentFactory newInstance(RegularCommentFactoryStrategy regularStrategy,
      SocialMessagingCommentFactoryStrategy socialMessagingStrategy) {
    return new CommentFactory(regularStrategy, socialMessagingStrategy);
  }
}
