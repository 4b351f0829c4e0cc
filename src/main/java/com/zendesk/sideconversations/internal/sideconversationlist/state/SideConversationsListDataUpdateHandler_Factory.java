/*
 * Builds SideConversationsListDataUpdateHandler objects for Dagger; the handler needs no inputs,
 * so create always returns one shared factory while get constructs a new handler every time.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.state;

import dagger.internal.Factory;

public final class SideConversationsListDataUpdateHandler_Factory implements Factory<SideConversationsListDataUpdateHandler> {
  @Override
  public SideConversationsListDataUpdateHandler get() {
    return newInstance();
  }

  public static SideConversationsListDataUpdateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SideConversationsListDataUpdateHandler newInstance() {
    return new SideConversationsListDataUpdateHandler();
  }

  /**
   * Initialized on the first access to INSTANCE, which gives a single, lazily created factory.
   */
  private static final class InstanceHolder {
    private static final SideConversationsListDataUpdateHandler_Factory INSTANCE = new SideConversationsListDataUpdateHandler_Factory();
  }
}
