/*
 * Supplies MentionQueryMatcher objects to Dagger; the matcher has no dependencies, so get() just
 * calls newInstance() and returns a new matcher each time.
 */
package com.zendesk.conversationsfactory;

import dagger.internal.Factory;

public final class MentionQueryMatcher_Factory implements Factory<MentionQueryMatcher> {
  @Override
  public MentionQueryMatcher get() {
    return newInstance();
  }

  public static MentionQueryMatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MentionQueryMatcher newInstance() {
    return new MentionQueryMatcher();
  }

  /**
   * One factory, created lazily when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MentionQueryMatcher_Factory INSTANCE = new MentionQueryMatcher_Factory();
  }
}
