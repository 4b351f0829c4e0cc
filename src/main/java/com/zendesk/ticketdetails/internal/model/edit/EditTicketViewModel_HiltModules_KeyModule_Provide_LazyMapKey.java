/*
 * Holds the key-set side's class-key string, which pairs the view model's marker with its binding.
 */
package com.zendesk.ticketdetails.internal.model.edit;

public final class EditTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must name the same class as the binds-side key string, or the two map entries will not pair
   * up.
   */
  public static String lazyClassKeyName = "com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel";

  static EditTicketViewModel keepFieldType;
}
