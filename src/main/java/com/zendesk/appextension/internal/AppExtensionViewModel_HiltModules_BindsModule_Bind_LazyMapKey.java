package com.zendesk.appextension.internal;

/**
 * Holds the class name used as the lazy map key of the view model binding.
 */
public final class AppExtensionViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static AppExtensionViewModel keepFieldType;

  /**
   * Must equal AppExtensionViewModel's fully qualified name, so renaming the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "com.zendesk.appextension.internal.AppExtensionViewModel";
}
