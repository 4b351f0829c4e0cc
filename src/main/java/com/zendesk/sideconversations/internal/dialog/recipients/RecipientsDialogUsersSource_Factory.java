/*
 * Builds RecipientsDialogUsersSource instances for Dagger: get() resolves a Fetcher and a
 * UsersDataSourceDefinition from their providers and passes them in that order to the constructor
 * through newInstance.
 */
package com.zendesk.sideconversations.internal.dialog.recipients;

import com.zendesk.repository.fetcher.Fetcher;
import com.zendesk.sideconversations.internal.dialog.UsersDataSourceDefinition;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecipientsDialogUsersSource_Factory implements Factory<RecipientsDialogUsersSource> {
  private final Provider<Fetcher> fetcherProvider;

  private final Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider;

  public RecipientsDialogUsersSource_Factory(Provider<Fetcher> fetcherProvider,
      Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider) {
    this.fetcherProvider = fetcherProvider;
    this.usersStreamDefinitionProvider = usersStreamDefinitionProvider;
  }

  @Override
  public RecipientsDialogUsersSource get() {
    // Each call resolves both providers anew, so whether instances are reused is set by how those
    // providers are scoped.
    return newInstance(fetcherProvider.get(), usersStreamDefinitionProvider.get());
  }

  public static RecipientsDialogUsersSource_Factory create(Provider<Fetcher> fetcherProvider,
      Provider<UsersDataSourceDefinition> usersStreamDefinitionProvider) {
    return new RecipientsDialogUsersSource_Factory(fetcherProvider, usersStreamDefinitionProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the source directly, without
   * providers.
   */
  public static RecipientsDialogUsersSource newInstance(Fetcher fetcher,
      UsersDataSourceDefinition usersStreamDefinition) {
    return new RecipientsDialogUsersSource(fetcher, usersStreamDefinition);
  }
}
