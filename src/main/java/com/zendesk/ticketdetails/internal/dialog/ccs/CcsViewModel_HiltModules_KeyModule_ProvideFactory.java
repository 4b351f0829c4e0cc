/*
 * Exposes the view-model name from KeyModule.provide as a Dagger Factory of String; the value
 * never changes, so create hands out one shared factory.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CcsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CcsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method with an exception before it can enter the bound
    // set.
    return Preconditions.checkNotNullFromProvides(CcsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CcsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CcsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
