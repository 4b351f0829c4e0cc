/*
 * Builds ComposerValueModificationHandler objects for Dagger, each wired with a
 * MentionQueryMatcher taken from the held provider at the moment get() runs, so whether handlers
 * share one matcher depends on how that provider is bound.
 */
package com.zendesk.conversationsfactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComposerValueModificationHandler_Factory implements Factory<ComposerValueModificationHandler> {
  private final Provider<MentionQueryMatcher> mentionQueryMatcherProvider;

  public ComposerValueModificationHandler_Factory(Provider<MentionQueryMatcher> mentionQueryMatcherProvider) {
    this.mentionQueryMatcherProvider = mentionQueryMatcherProvider;
  }

  @Override
  public ComposerValueModificationHandler get() {
    return newInstance(mentionQueryMatcherProvider.get());
  }

  /**
   * Unlike the no-argument factories, create() builds a new factory each call because it captures
   * the caller's provider.
   */
  public static ComposerValueModificationHandler_Factory create(Provider<MentionQueryMatcher> mentionQueryMatcherProvider) {
    return new ComposerValueModificationHandler_Factory(mentionQueryMatcherProvider);
  }

  public static ComposerValueModificationHandler newInstance(MentionQueryMatcher mentionQueryMatcher) {
    return new ComposerValueModificationHandler(mentionQueryMatcher);
  }
}
