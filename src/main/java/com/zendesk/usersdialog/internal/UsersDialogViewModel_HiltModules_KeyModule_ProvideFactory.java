/*
 * Supplies the Boolean used for UsersDialogViewModel's key-set map entry. get and provide both
 * delegate to KeyModule.provide, which returns true, and create returns one shared instance.
 */
package com.zendesk.usersdialog.internal;

import dagger.internal.Factory;

public final class UsersDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsersDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsersDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UsersDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsersDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
