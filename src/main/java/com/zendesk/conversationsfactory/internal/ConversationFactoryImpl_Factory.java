/*
 * Assembles ConversationFactoryImpl for Dagger from eight providers covering grouping, list items,
 * ticket and side conversation mapping, draft mapping and merging, the current user id, and author
 * mapping. The constructor only stores the providers, and nothing is resolved until get(). get()
 * reads each provider once, left to right, and forwards the eight values to newInstance. create()
 * mirrors the constructor for wiring code, and newInstance builds the target directly when all
 * dependencies are at hand. All three signatures keep the parameter order of
 * ConversationFactoryImpl's constructor.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.conversationsfactory.internal.mappers.AuthorMapper;
import com.zendesk.conversationsfactory.internal.mappers.ConversationDraftMapper;
import com.zendesk.conversationsfactory.internal.mappers.SideConversationMapper;
import com.zendesk.conversationsfactory.internal.mappers.TicketConversationMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationFactoryImpl_Factory implements Factory<ConversationFactoryImpl> {
  private final Provider<ConversationGroupsFactory> conversationGroupsFactoryProvider;

  private final Provider<ConversationListItemsFactory> conversationListItemsFactoryProvider;

  private final Provider<TicketConversationMapper> ticketConversationMapperProvider;

  private final Provider<SideConversationMapper> sideConversationMapperProvider;

  private final Provider<ConversationDraftMapper> conversationDraftMapperProvider;

  private final Provider<DraftsMerger> draftsMergerProvider;

  /**
   * Unlike the other fields, this name lacks a Provider suffix, yet it holds a Provider of
   * CurrentUserIdProvider; get() unwraps it into the CurrentUserIdProvider itself.
   */
  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  private final Provider<AuthorMapper> authorMapperProvider;

  /**
   * Storing providers instead of instances defers all eight dependencies until get() runs, so
   * building this factory constructs none of them.
   */
  public ConversationFactoryImpl_Factory(
      Provider<ConversationGroupsFactory> conversationGroupsFactoryProvider,
      Provider<ConversationListItemsFactory> conversationListItemsFactoryProvider,
      Provider<TicketConversationMapper> ticketConversationMapperProvider,
      Provider<SideConversationMapper> sideConversationMapperProvider,
      Provider<ConversationDraftMapper> conversationDraftMapperProvider,
      Provider<DraftsMerger> draftsMergerProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<AuthorMapper> authorMapperProvider) {
    this.conversationGroupsFactoryProvider = conversationGroupsFactoryProvider;
    this.conversationListItemsFactoryProvider = conversationListItemsFactoryProvider;
    this.ticketConversationMapperProvider = ticketConversationMapperProvider;
    this.sideConversationMapperProvider = sideConversationMapperProvider;
    this.conversationDraftMapperProvider = conversationDraftMapperProvider;
    this.draftsMergerProvider = draftsMergerProvider;
    this.currentUserIdProvider = currentUserIdProvider;
    this.authorMapperProvider = authorMapperProvider;
  }

  @Override
  public ConversationFactoryImpl get() {
    // Calls each provider exactly once per get(). A later get() asks again and may receive
    // different objects if the bindings are unscoped. If a provider throws, the providers after it
    // are not asked and no instance is produced.
    return newInstance(
        conversationGroupsFactoryProvider.get(),
        conversationListItemsFactoryProvider.get(),
        ticketConversationMapperProvider.get(),
        sideConversationMapperProvider.get(),
        conversationDraftMapperProvider.get(),
        draftsMergerProvider.get(),
        currentUserIdProvider.get(),
        authorMapperProvider.get());
  }

  public static ConversationFactoryImpl_Factory create(
      Provider<ConversationGroupsFactory> conversationGroupsFactoryProvider,
      Provider<ConversationListItemsFactory> conversationListItemsFactoryProvider,
      Provider<TicketConversationMapper> ticketConversationMapperProvider,
      Provider<SideConversationMapper> sideConversationMapperProvider,
      Provider<ConversationDraftMapper> conversationDraftMapperProvider,
      Provider<DraftsMerger> draftsMergerProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<AuthorMapper> authorMapperProvider) {
    return new ConversationFactoryImpl_Factory(
        conversationGroupsFactoryProvider,
        conversationListItemsFactoryProvider,
        ticketConversationMapperProvider,
        sideConversationMapperProvider,
        conversationDraftMapperProvider,
        draftsMergerProvider,
        currentUserIdProvider,
        authorMapperProvider);
  }

  /**
   * Passes the arguments positionally in the constructor's order, so any reordering of that
   * constructor must be mirrored here, in create() and in get().
   */
  public static ConversationFactoryImpl newInstance(
      ConversationGroupsFactory conversationGroupsFactory,
      ConversationListItemsFactory conversationListItemsFactory,
      TicketConversationMapper ticketConversationMapper,
      SideConversationMapper sideConversationMapper,
      ConversationDraftMapper conversationDraftMapper,
      DraftsMerger draftsMerger,
      CurrentUserIdProvider currentUserIdProvider,
      AuthorMapper authorMapper) {
    return new ConversationFactoryImpl(
        conversationGroupsFactory,
        conversationListItemsFactory,
        ticketConversationMapper,
        sideConversationMapper,
        conversationDraftMapper,
        draftsMerger,
        currentUserIdProvider,
        authorMapper);
  }
}
