/*
 * Holds ImagePreviewViewModel's fully qualified name, which serves as the lazy map key for
 * KeyModule's key-set entry.
 */
package com.zendesk.ticketdetails.internal.imagepreview;

public final class ImagePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ImagePreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zendesk.ticketdetails.internal.imagepreview.ImagePreviewViewModel";
}
