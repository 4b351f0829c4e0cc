/*
 * Holds the view model's fully qualified class name for BindsModule's lazy class key, next to a
 * static field of that type.
 */
package com.zendesk.sideconversations.internal.details;

public final class SideConversationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SideConversationDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zendesk.sideconversations.internal.details.SideConversationDetailsViewModel";
}
