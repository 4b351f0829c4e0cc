/*
 * Dagger members injector that fills the search provider on a SearchProblemTicketsFetcher by
 * reusing the static setter of SearchTicketsFetcher_MembersInjector, so both injectors share one
 * assignment path.
 */
package com.zendesk.android.datasource.fetchers;

import com.zendesk.api2.provider.SearchProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProblemTicketsFetcher_MembersInjector implements MembersInjector<SearchProblemTicketsFetcher> {
  private final Provider<SearchProvider> searchProvider;

  public SearchProblemTicketsFetcher_MembersInjector(Provider<SearchProvider> searchProvider) {
    this.searchProvider = searchProvider;
  }

  public static MembersInjector<SearchProblemTicketsFetcher> create(
      Provider<SearchProvider> searchProvider) {
    return new SearchProblemTicketsFetcher_MembersInjector(searchProvider);
  }

  @Override
  public void injectMembers(SearchProblemTicketsFetcher instance) {
    // The provider is asked for a value on every injectMembers call, not when the injector is
    // constructed.
    SearchTicketsFetcher_MembersInjector.injectSearchProvider(instance, searchProvider.get());
  }
}
