/*
 * Assembles EditRequesterViewModel from five providers: the input classifier, network state, the
 * user search repository, the search items factory and analytics. get() resolves them left to
 * right in constructor order and delegates to newInstance. Several of these come from factories in
 * this package. SearchUsersRepository needs a PhoneNumberNormalizer, which needs a
 * SearchInputClassifier, and EditRequesterSearchItemsFactory needs both. So one get() here can
 * reach a classifier through several routes, depending on how each is bound.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester;

import com.zendesk.analytics.Analytics;
import com.zendesk.base.network.NetworkStateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditRequesterViewModel_Factory implements Factory<EditRequesterViewModel> {
  private final Provider<SearchInputClassifier> classifierProvider;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<SearchUsersRepository> searchUsersRepositoryProvider;

  private final Provider<EditRequesterSearchItemsFactory> searchItemsFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The parameter networkStateProvider has the same name as its field and shadows it, so the
   * assignment needs the this. prefix.
   */
  public EditRequesterViewModel_Factory(Provider<SearchInputClassifier> classifierProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<SearchUsersRepository> searchUsersRepositoryProvider,
      Provider<EditRequesterSearchItemsFactory> searchItemsFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.classifierProvider = classifierProvider;
    this.networkStateProvider = networkStateProvider;
    this.searchUsersRepositoryProvider = searchUsersRepositoryProvider;
    this.searchItemsFactoryProvider = searchItemsFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call returns a newly constructed view model built from freshly resolved providers.
   */
  @Override
  public EditRequesterViewModel get() {
    return newInstance(classifierProvider.get(), networkStateProvider.get(), searchUsersRepositoryProvider.get(), searchItemsFactoryProvider.get(), analyticsProvider.get());
  }

  public static EditRequesterViewModel_Factory create(Provider<SearchInputClassifier> classifierProvider,
      Provider<NetworkStateProvider> networkStateProvider,
      Provider<SearchUsersRepository> searchUsersRepositoryProvider,
      Provider<EditRequesterSearchItemsFactory> searchItemsFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new EditRequesterViewModel_Factory(classifierProvider, networkStateProvider, searchUsersRepositoryProvider, searchItemsFactoryProvider, analyticsProvider);
  }

  public static EditRequesterViewModel newInstance(SearchInputClassifier classifier,
      NetworkStateProvider networkStateProvider, SearchUsersRepository searchUsersRepository,
      EditRequesterSearchItemsFactory searchItemsFactory, Analytics analytics) {
    return new EditRequesterViewModel(classifier, networkStateProvider, searchUsersRepository, searchItemsFactory, analytics);
  }
}
