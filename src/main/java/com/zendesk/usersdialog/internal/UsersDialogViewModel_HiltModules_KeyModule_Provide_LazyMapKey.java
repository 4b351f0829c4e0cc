/*
 * Holds the same class name string, here keying the boolean entry in the view model key set.
 */
package com.zendesk.usersdialog.internal;

public final class UsersDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zendesk.usersdialog.internal.UsersDialogViewModel";
  @SuppressWarnings("unused")
  static UsersDialogViewModel keepFieldType;
}
