/*
 * Pairs the BindsModule map key's class-name string with a MacrosViewModel-typed field.
 */
package com.zendesk.ticketdetails.internal.macros;

public final class MacrosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zendesk.ticketdetails.internal.macros.MacrosViewModel";

  static MacrosViewModel keepFieldType;
}
