package com.zendesk.ticketdetails.internal.dialog.assignee;

public final class AssigneeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the key's class type referenced for the lazy class key.
  static AssigneeViewModel keepFieldType;

  /**
   * Must match AssigneeViewModel's fully qualified name if the class moves.
   */
  public static String lazyClassKeyName = "com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeViewModel";
}
