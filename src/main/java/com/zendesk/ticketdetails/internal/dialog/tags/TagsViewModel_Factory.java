/*
 * Creates TagsViewModel instances for Dagger from two collaborators: a TagsInternalStateFactory
 * and a TagsUiStateFactory. Both are held as Providers and resolved fresh inside get(), in the
 * constructor's argument order. The static create() and newInstance() let callers build either the
 * factory or the ViewModel directly. newInstance() needs no Provider at all.
 */
package com.zendesk.ticketdetails.internal.dialog.tags;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TagsViewModel_Factory implements Factory<TagsViewModel> {
    // This can be backed by TagsInternalStateFactory_Factory, which itself needs a TagsProvider,
    // so resolving it may build that chain first.
    private final Provider<TagsInternalStateFactory> tagsInternalStateFactoryProvider;

    private final Provider<TagsUiStateFactory> uiStateFactoryProvider;

    public TagsViewModel_Factory(
            Provider<TagsInternalStateFactory> tagsInternalStateFactoryProvider,
            Provider<TagsUiStateFactory> uiStateFactoryProvider) {
        this.tagsInternalStateFactoryProvider = tagsInternalStateFactoryProvider;
        this.uiStateFactoryProvider = uiStateFactoryProvider;
    }

    @Override
    public TagsViewModel get() {
        // The internal-state factory is resolved first, then the UI-state factory. Each call
        // yields a new TagsViewModel whose collaborators are only shared if their Providers are
        // scoped.
        return newInstance(tagsInternalStateFactoryProvider.get(), uiStateFactoryProvider.get());
    }

    public static TagsViewModel_Factory create(
            Provider<TagsInternalStateFactory> tagsInternalStateFactoryProvider,
            Provider<TagsUiStateFactory> uiStateFactoryProvider) {
        return new TagsViewModel_Factory(tagsInternalStateFactoryProvider, uiStateFactoryProvider);
    }

    // Direct construction path for callers that already hold both collaborators, bypassing the
    // Providers entirely.
    public static TagsViewModel newInstance(TagsInternalStateFactory tagsInternalStateFactory,
                                            TagsUiStateFactory uiStateFactory) {
        return new TagsViewModel(tagsInternalStateFactory, uiStateFactory);
    }
}
