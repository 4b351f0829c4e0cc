/*
 * Holds ImagePreviewViewModel's fully qualified name, which serves as the lazy map key for
 * BindsModule's binding.
 */
package com.zendesk.ticketdetails.internal.imagepreview;

public final class ImagePreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ImagePreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zendesk.ticketdetails.internal.imagepreview.ImagePreviewViewModel";
}
