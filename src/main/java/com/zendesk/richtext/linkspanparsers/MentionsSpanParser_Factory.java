/*
 * Supplies MentionsSpanParser objects to Dagger: get() forwards to newInstance(), which builds a
 * new parser each call, and create() returns a shared factory.
 */
package com.zendesk.richtext.linkspanparsers;

import dagger.internal.Factory;

public final class MentionsSpanParser_Factory implements Factory<MentionsSpanParser> {
  @Override
  public MentionsSpanParser get() {
    return newInstance();
  }

  public static MentionsSpanParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MentionsSpanParser newInstance() {
    return new MentionsSpanParser();
  }

  /**
   * The factory holds no state, so one instance, built lazily here, serves every caller.
   */
  private static final class InstanceHolder {
    static final MentionsSpanParser_Factory INSTANCE = new MentionsSpanParser_Factory();
  }
}
