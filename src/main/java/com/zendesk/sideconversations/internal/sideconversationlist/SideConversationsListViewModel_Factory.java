/*
 * Creates SideConversationsListViewModel for Dagger from seven providers, one for each constructor
 * parameter. create builds the factory once from these providers. Each get() then resolves all
 * seven and forwards them by position to the constructor through newInstance. A new view model is
 * returned on every get(), while how dependencies are shared depends on the providers passed in.
 */
package com.zendesk.sideconversations.internal.sideconversationlist;

import com.zendesk.android.navigation.Router;
import com.zendesk.repository.fetcher.Fetcher;
import com.zendesk.sideconversations.internal.data.TicketStreamDefinition;
import com.zendesk.sideconversations.internal.sideconversationlist.analytics.SideConversationsListAnalytics;
import com.zendesk.sideconversations.internal.sideconversationlist.data.SideConversationListStreamDefinition;
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListUiStateFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationsListViewModel_Factory implements Factory<SideConversationsListViewModel> {
  private final Provider<SideConversationsListUiStateFactory> uiStateFactoryProvider;

  private final Provider<Fetcher> fetcherProvider;

  private final Provider<Router> routerProvider;

  private final Provider<TicketStreamDefinition> ticketStreamDefinitionProvider;

  private final Provider<SideConversationListStreamDefinition> sideConversationListStreamDefinitionProvider;

  /**
   * The input type is also bound in this package by ViewModelInputModule, which builds it from a
   * SavedStateHandle.
   */
  private final Provider<SideConversationsListViewModelInput> viewModelInputProvider;

  private final Provider<SideConversationsListAnalytics> analyticsProvider;

  public SideConversationsListViewModel_Factory(
      Provider<SideConversationsListUiStateFactory> uiStateFactoryProvider,
      Provider<Fetcher> fetcherProvider, Provider<Router> routerProvider,
      Provider<TicketStreamDefinition> ticketStreamDefinitionProvider,
      Provider<SideConversationListStreamDefinition> sideConversationListStreamDefinitionProvider,
      Provider<SideConversationsListViewModelInput> viewModelInputProvider,
      Provider<SideConversationsListAnalytics> analyticsProvider) {
    this.uiStateFactoryProvider = uiStateFactoryProvider;
    this.fetcherProvider = fetcherProvider;
    this.routerProvider = routerProvider;
    this.ticketStreamDefinitionProvider = ticketStreamDefinitionProvider;
    this.sideConversationListStreamDefinitionProvider = sideConversationListStreamDefinitionProvider;
    this.viewModelInputProvider = viewModelInputProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SideConversationsListViewModel get() {
    // Each provider is asked once per call, from left to right, and the results are passed in the
    // constructor's parameter order.
    return newInstance(uiStateFactoryProvider.get(), fetcherProvider.get(), routerProvider.get(), ticketStreamDefinitionProvider.get(), sideConversationListStreamDefinitionProvider.get(), viewModelInputProvider.get(), analyticsProvider.get());
  }

  public static SideConversationsListViewModel_Factory create(
      Provider<SideConversationsListUiStateFactory> uiStateFactoryProvider,
      Provider<Fetcher> fetcherProvider, Provider<Router> routerProvider,
      Provider<TicketStreamDefinition> ticketStreamDefinitionProvider,
      Provider<SideConversationListStreamDefinition> sideConversationListStreamDefinitionProvider,
      Provider<SideConversationsListViewModelInput> viewModelInputProvider,
      Provider<SideConversationsListAnalytics> analyticsProvider) {
    return new SideConversationsListViewModel_Factory(uiStateFactoryProvider, fetcherProvider, routerProvider, ticketStreamDefinitionProvider, sideConversationListStreamDefinitionProvider, viewModelInputProvider, analyticsProvider);
  }

  /**
   * newInstance is the only call to the constructor, so adding a dependency means changing the
   * fields, the constructor, create, get() and this method together.
   */
  public static SideConversationsListViewModel newInstance(
      SideConversationsListUiStateFactory uiStateFactory, Fetcher fetcher, Router router,
      TicketStreamDefinition ticketStreamDefinition,
      SideConversationListStreamDefinition sideConversationListStreamDefinition,
      SideConversationsListViewModelInput viewModelInput,
      SideConversationsListAnalytics analytics) {
    return new SideConversationsListViewModel(uiStateFactory, fetcher, router, ticketStreamDefinition, sideConversationListStreamDefinition, viewModelInput, analytics);
  }
}
