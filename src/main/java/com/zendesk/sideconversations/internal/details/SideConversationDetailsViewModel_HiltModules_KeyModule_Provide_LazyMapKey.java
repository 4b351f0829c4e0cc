/*
 * Holds the view model's fully qualified class name for KeyModule's lazy class key, next to a
 * static field of that type.
 */
package com.zendesk.sideconversations.internal.details;

public final class SideConversationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SideConversationDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zendesk.sideconversations.internal.details.SideConversationDetailsViewModel";
}
