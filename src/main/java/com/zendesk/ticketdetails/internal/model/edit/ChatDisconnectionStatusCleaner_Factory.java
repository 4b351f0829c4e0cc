/*
 * Supplies ChatDisconnectionStatusCleaner instances, which take no dependencies.
 * ChatDisconnectionStatusProvider also requires this cleaner type as a constructor argument.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

public final class ChatDisconnectionStatusCleaner_Factory implements Factory<ChatDisconnectionStatusCleaner> {
  @Override
  public ChatDisconnectionStatusCleaner get() {
    return newInstance();
  }

  public static ChatDisconnectionStatusCleaner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a new cleaner per call; the shared object returned by create() is the factory, not
   * the cleaner.
   */
  public static ChatDisconnectionStatusCleaner newInstance() {
    return new ChatDisconnectionStatusCleaner();
  }

  private static final class InstanceHolder {
    static final ChatDisconnectionStatusCleaner_Factory INSTANCE = new ChatDisconnectionStatusCleaner_Factory();
  }
}
