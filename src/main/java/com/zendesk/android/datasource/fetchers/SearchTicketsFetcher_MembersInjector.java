/*
 * Sets the search provider field of a SearchTicketsFetcher. injectMembers reads one value from the
 * stored provider and passes it to the static injectSearchProvider. That method writes the
 * package-visible field and can also be called alone with a ready value.
 */
package com.zendesk.android.datasource.fetchers;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.SearchProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "WeakerAccess",
    "unchecked",
    "rawtypes"
})
public final class SearchTicketsFetcher_MembersInjector implements MembersInjector<SearchTicketsFetcher> {
  private final Provider<SearchProvider> searchProvider;

  public SearchTicketsFetcher_MembersInjector(Provider<SearchProvider> searchProvider) {
    this.searchProvider = searchProvider;
  }

  public static MembersInjector<SearchTicketsFetcher> create(
      Provider<SearchProvider> searchProvider) {
    return new SearchTicketsFetcher_MembersInjector(searchProvider);
  }

  @Override
  public void injectMembers(SearchTicketsFetcher instance) {
    // A new get call is made for each injected instance.
    injectSearchProvider(instance, searchProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.SearchTicketsFetcher.searchProvider")
  public static void injectSearchProvider(SearchTicketsFetcher instance,
      SearchProvider searchProvider) {
    instance.searchProvider = searchProvider;
  }
}
