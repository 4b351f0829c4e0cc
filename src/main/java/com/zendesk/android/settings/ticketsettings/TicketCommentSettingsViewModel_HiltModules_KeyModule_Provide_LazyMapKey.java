/*
 * Holds the class name string used as the lazy map key for the KeyModule entry; it is the same
 * string as the BindsModule key, so both maps are keyed alike.
 */
package com.zendesk.android.settings.ticketsettings;

public final class TicketCommentSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zendesk.android.settings.ticketsettings.TicketCommentSettingsViewModel";

  static TicketCommentSettingsViewModel keepFieldType;
}
