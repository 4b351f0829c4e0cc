/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry, along
 * with a static field typed as the view model.
 */
package com.zendesk.android.settings.ticketsettings;

public final class TicketCommentSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zendesk.android.settings.ticketsettings.TicketCommentSettingsViewModel";

  static TicketCommentSettingsViewModel keepFieldType;
}
