/*
 * Builds CcsDialogUsersSource instances for Dagger: get() asks each provider for a Fetcher and a
 * UsersDataSourceDefinition, then passes them in that order to the constructor through
 * newInstance.
 */
package com.zendesk.sideconversations.internal.dialog.ccs;

import com.zendesk.repository.fetcher.Fetcher;
import com.zendesk.sideconversations.internal.dialog.UsersDataSourceDefinition;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CcsDialogUsersSource_Factory implements Factory<CcsDialogUsersSource> {
  private final Provider<Fetcher> fetcherProvider;

  private final Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider;

  public CcsDialogUsersSource_Factory(Provider<Fetcher> fetcherProvider,
      Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider) {
    this.fetcherProvider = fetcherProvider;
    this.usersStreamDefinitionProvider = usersStreamDefinitionProvider;
  }

  @Override
  public CcsDialogUsersSource get() {
    // Both providers are resolved again on every call, so sharing depends on the scoping of the
    // supplied providers, not on this factory.
    return newInstance(fetcherProvider.get(), usersStreamDefinitionProvider.get());
  }

  public static CcsDialogUsersSource_Factory create(Provider<Fetcher> fetcherProvider,
      Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider) {
    return new CcsDialogUsersSource_Factory(fetcherProvider, usersStreamDefinitionProvider);
  }

  /**
   * Takes already resolved dependencies, so callers can build the source without going through
   * providers.
   */
  public static CcsDialogUsersSource newInstance(Fetcher fetcher,
      UsersDataSourceDefinition usersStreamDefinition) {
    return new CcsDialogUsersSource(fetcher, usersStreamDefinition);
  }
}
