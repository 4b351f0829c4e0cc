/*
 * Carries the name string that stands in for TagsViewModel as the lazy map key of BindsModule's
 * binds entry, plus an unassigned static field typed to TagsViewModel.
 */
package com.zendesk.ticketdetails.internal.dialog.tags;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TagsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    // Must spell TagsViewModel's fully qualified name exactly, because the map entry is matched by
    // this string rather than by a Class object.
    public static String lazyClassKeyName = "com.zendesk.ticketdetails.internal.dialog.tags.TagsViewModel";

    @SuppressWarnings("checkstyle:TypeName")
    static TagsViewModel keepFieldType;
}
