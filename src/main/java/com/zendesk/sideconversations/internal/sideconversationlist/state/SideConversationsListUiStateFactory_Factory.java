/*
 * Supplies SideConversationsListUiStateFactory instances for Dagger from two providers: one for
 * the top-bar factory and one for the list-items factory. get() resolves both providers and passes
 * the results to newInstance, which forwards them to the constructor. The static create and
 * newInstance methods let callers either wrap providers in a factory or build the object directly
 * from dependencies they already have.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.state;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationsListUiStateFactory_Factory implements Factory<SideConversationsListUiStateFactory> {
  /**
   * Both fields are set once in the constructor and never reassigned. Every get() therefore
   * resolves from the same pair of providers.
   */
  private final Provider<SideConversationsListTopBarFactory> sideConversationListTopBarFactoryProvider;

  private final Provider<SideConversationListItemsFactory> sideConversationListItemsFactoryProvider;

  public SideConversationsListUiStateFactory_Factory(
      Provider<SideConversationsListTopBarFactory> sideConversationListTopBarFactoryProvider,
      Provider<SideConversationListItemsFactory> sideConversationListItemsFactoryProvider) {
    this.sideConversationListTopBarFactoryProvider = sideConversationListTopBarFactoryProvider;
    this.sideConversationListItemsFactoryProvider = sideConversationListItemsFactoryProvider;
  }

  @Override
  public SideConversationsListUiStateFactory get() {
    // The top-bar dependency is resolved before the items dependency, matching the constructor's
    // parameter order. Both are fetched anew on each call.
    return newInstance(sideConversationListTopBarFactoryProvider.get(), sideConversationListItemsFactoryProvider.get());
  }

  public static SideConversationsListUiStateFactory_Factory create(
      Provider<SideConversationsListTopBarFactory> sideConversationListTopBarFactoryProvider,
      Provider<SideConversationListItemsFactory> sideConversationListItemsFactoryProvider) {
    return new SideConversationsListUiStateFactory_Factory(sideConversationListTopBarFactoryProvider, sideConversationListItemsFactoryProvider);
  }

  public static SideConversationsListUiStateFactory newInstance(
      SideConversationsListTopBarFactory sideConversationListTopBarFactory,
      SideConversationListItemsFactory sideConversationListItemsFactory) {
    return new SideConversationsListUiStateFactory(sideConversationListTopBarFactory, sideConversationListItemsFactory);
  }
}
