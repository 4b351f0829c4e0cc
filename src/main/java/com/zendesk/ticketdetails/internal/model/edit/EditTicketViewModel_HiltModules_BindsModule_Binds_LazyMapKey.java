/*
 * Holds the class name as a string, which serves as the binds-side lazy class key for the view
 * model's map entry.
 */
package com.zendesk.ticketdetails.internal.model.edit;

public final class EditTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal EditTicketViewModel's fully qualified name. Renaming or moving the class without
   * updating this breaks the map lookup.
   */
  public static String lazyClassKeyName = "com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel";

  /**
   * A field typed to the class keeps it referenced.
   */
  static EditTicketViewModel keepFieldType;
}
