/*
 * Creates CcsDialogUsersSource objects from a Fetcher, a UsersDataSourceDefinition and an
 * AutocompleteCcsDataStreamDefinition, each behind a Dagger Provider. The definition types are the
 * ones built by UsersDataSourceDefinition_Factory and AutocompleteCcsDataStreamDefinition_Factory,
 * so resolving them can build repository, mapper and validator objects in turn. The result type is
 * what the module factory in this package takes as input to produce the DialogUsersSource<?>
 * binding. Nothing is cached here.
 */
package com.zendesk.ticketdetails.internal.dialog.users.ccs;

import com.zendesk.repository.fetcher.Fetcher;
import com.zendesk.ticketdetails.internal.dialog.users.UsersDataSourceDefinition;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CcsDialogUsersSource_Factory implements Factory<CcsDialogUsersSource> {
    private final Provider<Fetcher> fetcherProvider;

    // The field name says stream but it holds a UsersDataSourceDefinition Provider, and it feeds
    // the constructor's second parameter.
    private final Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider;

    private final Provider<AutocompleteCcsDataStreamDefinition> autocompleteStreamDefinitionProvider;

    public CcsDialogUsersSource_Factory(Provider<Fetcher> fetcherProvider,
                                        Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider,
                                        Provider<AutocompleteCcsDataStreamDefinition> autocompleteStreamDefinitionProvider) {
        this.fetcherProvider = fetcherProvider;
        this.usersStreamDefinitionProvider = usersStreamDefinitionProvider;
        this.autocompleteStreamDefinitionProvider = autocompleteStreamDefinitionProvider;
    }

    @Override
    public CcsDialogUsersSource get() {
        // Fetcher is resolved first, then the users definition, then the autocomplete definition.
        // Building the autocomplete definition can itself resolve a repository, mapper and
        // validator, so one get() may create several objects.
        return newInstance(fetcherProvider.get(), usersStreamDefinitionProvider.get(),
                autocompleteStreamDefinitionProvider.get());
    }

    public static CcsDialogUsersSource_Factory create(Provider<Fetcher> fetcherProvider,
                                                      Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider,
                                                      Provider<AutocompleteCcsDataStreamDefinition> autocompleteStreamDefinitionProvider) {
        return new CcsDialogUsersSource_Factory(fetcherProvider, usersStreamDefinitionProvider,
                autocompleteStreamDefinitionProvider);
    }

    // Each argument has a distinct type, so passing them in the wrong positions does not compile.
    public static CcsDialogUsersSource newInstance(Fetcher fetcher,
                                                   UsersDataSourceDefinition usersStreamDefinition,
                                                   AutocompleteCcsDataStreamDefinition autocompleteStreamDefinition) {
        return new CcsDialogUsersSource(fetcher, usersStreamDefinition, autocompleteStreamDefinition);
    }
}
