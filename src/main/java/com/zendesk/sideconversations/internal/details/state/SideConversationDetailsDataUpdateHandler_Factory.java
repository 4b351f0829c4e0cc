/*
 * Builds SideConversationDetailsDataUpdateHandler objects for Dagger; because the handler needs no
 * dependencies, create hands back one shared factory, yet each get call constructs a new handler.
 */
package com.zendesk.sideconversations.internal.details.state;

import dagger.internal.Factory;

public final class SideConversationDetailsDataUpdateHandler_Factory implements Factory<SideConversationDetailsDataUpdateHandler> {
  @Override
  public SideConversationDetailsDataUpdateHandler get() {
    return newInstance();
  }

  public static SideConversationDetailsDataUpdateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SideConversationDetailsDataUpdateHandler newInstance() {
    return new SideConversationDetailsDataUpdateHandler();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final SideConversationDetailsDataUpdateHandler_Factory INSTANCE = new SideConversationDetailsDataUpdateHandler_Factory();
  }
}
