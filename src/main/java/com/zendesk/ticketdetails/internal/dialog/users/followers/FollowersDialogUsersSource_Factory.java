/*
 * Builds FollowersDialogUsersSource objects by combining a Fetcher with two definitions: the
 * general users data source definition and the autocomplete followers definition. The three
 * providers are stored at construction. get resolves them in declaration order and passes them by
 * position to newInstance, which constructs a new source on every call.
 */
package com.zendesk.ticketdetails.internal.dialog.users.followers;

import com.zendesk.repository.fetcher.Fetcher;
import com.zendesk.ticketdetails.internal.dialog.users.UsersDataSourceDefinition;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowersDialogUsersSource_Factory implements Factory<FollowersDialogUsersSource> {
  private final Provider<Fetcher> fetcherProvider;

  private final Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider;

  private final Provider<AutocompleteFollowersDataStreamDefinition> autocompleteStreamDefinitionProvider;

  public FollowersDialogUsersSource_Factory(Provider<Fetcher> fetcherProvider,
      Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider,
      Provider<AutocompleteFollowersDataStreamDefinition> autocompleteStreamDefinitionProvider) {
    this.fetcherProvider = fetcherProvider;
    this.usersStreamDefinitionProvider = usersStreamDefinitionProvider;
    this.autocompleteStreamDefinitionProvider = autocompleteStreamDefinitionProvider;
  }

  @Override
  public FollowersDialogUsersSource get() {
    // All three parameter types differ, so any reordering of these arguments fails to compile
    // instead of quietly passing the wrong dependency.
    return newInstance(fetcherProvider.get(), usersStreamDefinitionProvider.get(), autocompleteStreamDefinitionProvider.get());
  }

  public static FollowersDialogUsersSource_Factory create(Provider<Fetcher> fetcherProvider,
      Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider,
      Provider<AutocompleteFollowersDataStreamDefinition> autocompleteStreamDefinitionProvider) {
    return new FollowersDialogUsersSource_Factory(fetcherProvider, usersStreamDefinitionProvider, autocompleteStreamDefinitionProvider);
  }

  /**
   * Public and static so the constructor call stays in one place, and code holding the
   * dependencies directly can skip the providers.
   */
  public static FollowersDialogUsersSource newInstance(Fetcher fetcher,
      UsersDataSourceDefinition usersStreamDefinition,
      AutocompleteFollowersDataStreamDefinition autocompleteStreamDefinition) {
    return new FollowersDialogUsersSource(fetcher, usersStreamDefinition, autocompleteStreamDefinition);
  }
}
