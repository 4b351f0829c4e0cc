/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. The factory holds no state, so one
 * shared instance serves every caller.
 */
package com.zendesk.sideconversations.internal.sideconversationlist;

import dagger.internal.Factory;

public final class SideConversationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SideConversationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so the single instance is created lazily
    // and in a thread-safe way.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SideConversationsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SideConversationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SideConversationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
