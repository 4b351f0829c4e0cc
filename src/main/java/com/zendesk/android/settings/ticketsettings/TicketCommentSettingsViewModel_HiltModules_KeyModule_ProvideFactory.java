/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The factory holds no state, so create
 * returns one shared instance from the holder class, and every get() call delegates to the module
 * and yields true.
 */
package com.zendesk.android.settings.ticketsettings;

import dagger.internal.Factory;

public final class TicketCommentSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TicketCommentSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketCommentSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first loaded, and the JVM's class
   * initialisation makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final TicketCommentSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketCommentSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
