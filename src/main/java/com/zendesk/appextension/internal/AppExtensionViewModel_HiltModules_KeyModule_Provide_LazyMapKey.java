package com.zendesk.appextension.internal;

/**
 * Holds the class name used as the lazy map key of the view model key binding.
 */
public final class AppExtensionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppExtensionViewModel keepFieldType;

  /**
   * Must equal AppExtensionViewModel's fully qualified name, so renaming the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "com.zendesk.appextension.internal.AppExtensionViewModel";
}
