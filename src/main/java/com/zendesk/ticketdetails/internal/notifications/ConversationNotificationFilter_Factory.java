/*
 * Stateless Dagger factory that creates ConversationNotificationFilter with its no-argument
 * constructor, a new filter on each get.
 */
package com.zendesk.ticketdetails.internal.notifications;

import dagger.internal.Factory;

public final class ConversationNotificationFilter_Factory implements Factory<ConversationNotificationFilter> {
  @Override
  public ConversationNotificationFilter get() {
    return newInstance();
  }

  public static ConversationNotificationFilter_Factory create() {
    // The factory holds no state, so a single shared instance serves every create call.
    return InstanceHolder.INSTANCE;
  }

  public static ConversationNotificationFilter newInstance() {
    return new ConversationNotificationFilter();
  }

  /**
   * The holder class delays building the instance until create first runs, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    static final ConversationNotificationFilter_Factory INSTANCE = new ConversationNotificationFilter_Factory();
  }
}
