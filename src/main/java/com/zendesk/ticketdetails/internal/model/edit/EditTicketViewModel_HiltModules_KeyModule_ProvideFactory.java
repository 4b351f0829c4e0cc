/*
 * Dagger factory for KeyModule's marker value. get() and the static provide() both delegate to
 * KeyModule.provide(), so they always yield true.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

public final class EditTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so every caller shares one instance.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so callers can read the marker without a factory instance.
   */
  public static boolean provide() {
    return EditTicketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE lazily and thread-safely, on first access from create().
   */
  private static final class InstanceHolder {
    static final EditTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditTicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
