/*
 * Supplies KeyModule's key-set entry as a Factory<Boolean>. get() boxes provide(), which calls
 * KeyModule.provide() and so returns true. create() hands out one shared instance.
 */
package com.zendesk.sideconversations.internal.details;

import dagger.internal.Factory;

public final class SideConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SideConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SideConversationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialisation builds INSTANCE on the first call to create(). That initialisation
   * happens once and is thread-safe.
   */
  private static final class InstanceHolder {
    static final SideConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SideConversationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
