/*
 * Holds the lazy key name for KeyModule's key-set entry and a field typed to TagsViewModel.
 */
package com.zendesk.ticketdetails.internal.dialog.tags;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TagsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Has to match the key name used for the binds entry, or the two map entries would not pair
    // up.
    public static String lazyClassKeyName = "com.zendesk.ticketdetails.internal.dialog.tags.TagsViewModel";

    @SuppressWarnings("checkstyle:TypeName")
    static TagsViewModel keepFieldType;
}
