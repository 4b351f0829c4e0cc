/*
 * Holds UsersDialogViewModel's fully qualified name as a string key for the factory's class-keyed
 * map entry.
 */
package com.zendesk.usersdialog.internal;

public final class UsersDialogViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.zendesk.usersdialog.internal.UsersDialogViewModel";
  @SuppressWarnings("unused")
  static UsersDialogViewModel keepFieldType;
}
