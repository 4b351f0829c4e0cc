/*
 * Supplies ChatDisconnectionStateFactory instances, which need no dependencies; create() shares
 * one factory, and get() builds a new object each call.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

public final class ChatDisconnectionStateFactory_Factory implements Factory<ChatDisconnectionStateFactory> {
  @Override
  public ChatDisconnectionStateFactory get() {
    return newInstance();
  }

  public static ChatDisconnectionStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatDisconnectionStateFactory newInstance() {
    return new ChatDisconnectionStateFactory();
  }

  /**
   * Holder idiom: the shared factory is built lazily on first use of create() and only once, by
   * class initialization.
   */
  private static final class InstanceHolder {
    static final ChatDisconnectionStateFactory_Factory INSTANCE = new ChatDisconnectionStateFactory_Factory();
  }
}
