package com.zendesk.ticketdetails.internal.dialog.requester;

public final class RequesterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the key's class type referenced for the lazy class key.
  static RequesterViewModel keepFieldType;

  /**
   * Must match RequesterViewModel's fully qualified name if the class moves.
   */
  public static String lazyClassKeyName = "com.zendesk.ticketdetails.internal.dialog.requester.RequesterViewModel";
}
