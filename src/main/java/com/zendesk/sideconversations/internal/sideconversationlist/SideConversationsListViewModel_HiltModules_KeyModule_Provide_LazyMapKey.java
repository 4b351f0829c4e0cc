/*
 * Holds the view model's class name as the string key for the KeyModule map entry. keepFieldType
 * keeps the class referenced by type.
 */
package com.zendesk.sideconversations.internal.sideconversationlist;

public final class SideConversationsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zendesk.sideconversations.internal.sideconversationlist.SideConversationsListViewModel";

  static SideConversationsListViewModel keepFieldType;
}
