/*
 * Supplies TagsInternalStateFactory objects through Dagger's Factory interface by pulling a
 * TagsProvider from the held Provider and passing it to the constructor. A new
 * TagsInternalStateFactory is built on each get() call, and this class caches nothing.
 */
package com.zendesk.ticketdetails.internal.dialog.tags;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TagsInternalStateFactory_Factory implements Factory<TagsInternalStateFactory> {
    private final Provider<TagsProvider> tagsProvider;

    public TagsInternalStateFactory_Factory(Provider<TagsProvider> tagsProvider) {
        this.tagsProvider = tagsProvider;
    }

    @Override
    public TagsInternalStateFactory get() {
        // tagsProvider is asked again on every call, so whether the TagsProvider is shared between
        // results depends only on how that Provider is scoped.
        return newInstance(tagsProvider.get());
    }

    public static TagsInternalStateFactory_Factory create(Provider<TagsProvider> tagsProvider) {
        return new TagsInternalStateFactory_Factory(tagsProvider);
    }

    public static TagsInternalStateFactory newInstance(TagsProvider tagsProvider) {
        return new TagsInternalStateFactory(tagsProvider);
    }
}
