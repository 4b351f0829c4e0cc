/*
 * Supplies ChatsManager objects; create() returns a single shared factory held in InstanceHolder,
 * and each get() or newInstance() call builds a new ChatsManager.
 */
package com.zendesk.ticketdetails.internal.chatblock;

import dagger.internal.Factory;

public final class ChatsManager_Factory implements Factory<ChatsManager> {
  @Override
  public ChatsManager get() {
    return newInstance();
  }

  public static ChatsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatsManager newInstance() {
    return new ChatsManager();
  }

  private static final class InstanceHolder {
    static final ChatsManager_Factory INSTANCE = new ChatsManager_Factory();
  }
}
