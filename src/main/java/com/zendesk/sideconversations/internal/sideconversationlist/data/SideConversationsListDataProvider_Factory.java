/*
 * Supplies SideConversationsListDataProvider objects to Dagger, each wrapping a
 * SideConversationsListFetcher taken from a provider. A factory for the fetcher, such as
 * SideConversationsListFetcher_Factory, can be passed in as that provider.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideConversationsListDataProvider_Factory implements Factory<SideConversationsListDataProvider> {
  private final Provider<SideConversationsListFetcher> sideConversationsListFetcherProvider;

  public SideConversationsListDataProvider_Factory(
      Provider<SideConversationsListFetcher> sideConversationsListFetcherProvider) {
    this.sideConversationsListFetcherProvider = sideConversationsListFetcherProvider;
  }

  @Override
  public SideConversationsListDataProvider get() {
    // The fetcher is resolved at get time, not at construction, so building this factory does not
    // yet create a fetcher or its repository.
    return newInstance(sideConversationsListFetcherProvider.get());
  }

  public static SideConversationsListDataProvider_Factory create(
      Provider<SideConversationsListFetcher> sideConversationsListFetcherProvider) {
    return new SideConversationsListDataProvider_Factory(sideConversationsListFetcherProvider);
  }

  /**
   * Static path used by get; callers that already hold a fetcher can build the data provider
   * directly, without a factory.
   */
  public static SideConversationsListDataProvider newInstance(
      SideConversationsListFetcher sideConversationsListFetcher) {
    return new SideConversationsListDataProvider(sideConversationsListFetcher);
  }
}
