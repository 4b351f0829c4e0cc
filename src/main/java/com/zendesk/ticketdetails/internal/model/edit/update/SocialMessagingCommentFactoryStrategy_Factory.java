/*
 * Supplies SocialMessagingCommentFactoryStrategy instances to Dagger, each built from an
 * HtmlBodyFactory taken from the stored provider. It needs the same dependency type as the regular
 * comment strategy. CommentFactory_Factory receives both strategies side by side.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import com.zendesk.ticketdetails.internal.model.edit.HtmlBodyFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SocialMessagingCommentFactoryStrategy_Factory implements Factory<SocialMessagingCommentFactoryStrategy> {
  private final Provider<HtmlBodyFactory> htmlBodyFactoryProvider;

  public SocialMessagingCommentFactoryStrategy_Factory(
      Provider<HtmlBodyFactory> htmlBodyFactoryProvider) {
    this.htmlBodyFactoryProvider = htmlBodyFactoryProvider;
  }

  @Override
  public SocialMessagingCommentFactoryStrategy get() {
    // The provider is resolved on every call, so each strategy gets whatever HtmlBodyFactory that
    // binding returns at that moment.
    return newInstance(htmlBodyFactoryProvider.get());
  }

  public static SocialMessagingCommentFactoryStrategy_Factory create(
      Provider<HtmlBodyFactory> htmlBodyFactoryProvider) {
    return new SocialMessagingCommentFactoryStrategy_Factory(htmlBodyFactoryProvider);
  }

  public static SocialMessagingCommentFactoryStrategy newInstance(HtmlBodyFactory htmlBodyFactory) {
    return new SocialMessagingCommentFactoryStrategy(htmlBodyFactory);
  }
}
