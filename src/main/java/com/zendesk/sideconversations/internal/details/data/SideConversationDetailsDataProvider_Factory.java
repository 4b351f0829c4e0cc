/*
 * Dagger factory for SideConversationDetailsDataProvider, whose only dependency is a
 * SideConversationFetcher. create wraps the fetcher provider, get resolves it and calls
 * newInstance, and newInstance runs the constructor, so each get yields a new data provider.
 */
package com.zendesk.sideconversations.internal.details.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideConversationDetailsDataProvider_Factory implements Factory<SideConversationDetailsDataProvider> {
  private final Provider<SideConversationFetcher> sideConversationFetcherProvider;

  public SideConversationDetailsDataProvider_Factory(
      Provider<SideConversationFetcher> sideConversationFetcherProvider) {
    this.sideConversationFetcherProvider = sideConversationFetcherProvider;
  }

  @Override
  public SideConversationDetailsDataProvider get() {
    // Resolving the fetcher here instead of in the constructor means no fetcher is obtained until
    // a data provider is actually requested.
    return newInstance(sideConversationFetcherProvider.get());
  }

  public static SideConversationDetailsDataProvider_Factory create(
      Provider<SideConversationFetcher> sideConversationFetcherProvider) {
    return new SideConversationDetailsDataProvider_Factory(sideConversationFetcherProvider);
  }

  public static SideConversationDetailsDataProvider newInstance(
      SideConversationFetcher sideConversationFetcher) {
    return new SideConversationDetailsDataProvider(sideConversationFetcher);
  }
}
