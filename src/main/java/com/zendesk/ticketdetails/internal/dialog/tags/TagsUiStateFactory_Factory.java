/*
 * Hands out TagsUiStateFactory objects, which need no dependencies, so there are no fields or
 * Provider arguments.
 */
package com.zendesk.ticketdetails.internal.dialog.tags;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TagsUiStateFactory_Factory implements Factory<TagsUiStateFactory> {
    @Override
    public TagsUiStateFactory get() {
        return newInstance();
    }

    public static TagsUiStateFactory_Factory create() {
        // Every caller gets the same factory object, but get() on it still returns a new
        // TagsUiStateFactory each time.
        return InstanceHolder.INSTANCE;
    }

    public static TagsUiStateFactory newInstance() {
        return new TagsUiStateFactory();
    }

    // The holder is loaded only when create() first reads INSTANCE, and the JVM runs that class
    // initialization just once.
    private static final class InstanceHolder {
        static final TagsUiStateFactory_Factory INSTANCE = new TagsUiStateFactory_Factory();
    }
}
