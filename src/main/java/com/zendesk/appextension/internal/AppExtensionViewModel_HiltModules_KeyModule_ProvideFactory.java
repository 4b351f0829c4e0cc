/*
 * Supplies the constant key-set entry true, taken from KeyModule.provide, through one shared
 * factory instance.
 */
package com.zendesk.appextension.internal;

import dagger.internal.Factory;

public final class AppExtensionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppExtensionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppExtensionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create first runs, and class initialization
   * ensures it is created only once.
   */
  private static final class InstanceHolder {
    static final AppExtensionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppExtensionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
