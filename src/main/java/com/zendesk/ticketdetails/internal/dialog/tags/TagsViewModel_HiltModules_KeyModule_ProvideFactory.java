/*
 * Exposes KeyModule.provide() as a Factory of Boolean, so the key-set entry can be requested like
 * any other binding.
 */
package com.zendesk.ticketdetails.internal.dialog.tags;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TagsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive true returned by provide().
        return provide();
    }

    public static TagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // One shared instance serves all callers, since the factory has no state.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Delegates to the module so the marker value is defined in one place only.
        return TagsViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final TagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
