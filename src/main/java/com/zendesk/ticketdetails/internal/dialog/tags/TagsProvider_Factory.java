/*
 * Builds TagsProvider objects for Dagger from a SupportRepositoryProvider, which is the only
 * dependency TagsProvider takes here. create() only wraps the given Provider. Each get() resolves
 * the repository and then constructs a new TagsProvider, so the factory keeps no state beyond the
 * Provider.
 */
package com.zendesk.ticketdetails.internal.dialog.tags;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TagsProvider_Factory implements Factory<TagsProvider> {
    private final Provider<SupportRepositoryProvider> repositoryProvider;

    public TagsProvider_Factory(Provider<SupportRepositoryProvider> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TagsProvider get() {
        // The repository is resolved before construction, so a failing repository Provider stops
        // get() before any TagsProvider exists.
        return newInstance(repositoryProvider.get());
    }

    public static TagsProvider_Factory create(Provider<SupportRepositoryProvider> repositoryProvider) {
        return new TagsProvider_Factory(repositoryProvider);
    }

    public static TagsProvider newInstance(SupportRepositoryProvider repositoryProvider) {
        return new TagsProvider(repositoryProvider);
    }
}
