/*
 * Implements ConversationFactory by turning ticket events plus drafts, or a single side
 * conversation, into list items. On the ticket path, events are mapped to messages, drafts are
 * mapped with the current user as their author and merged in, and the combined messages are
 * grouped, reversed and turned into list items. The side conversation path skips drafts and
 * playback. The current user must be in the supplied user set, or the ticket path throws.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.conversations.model.ConversationListItem
import com.zendesk.conversationsdraft.model.ConversationDraft
import com.zendesk.conversationsfactory.ConversationFactory
import com.zendesk.conversationsfactory.internal.mappers.AuthorMapper
import com.zendesk.conversationsfactory.internal.mappers.ConversationDraftMapper
import com.zendesk.conversationsfactory.internal.mappers.SideConversationMapper
import com.zendesk.conversationsfactory.internal.mappers.TicketConversationMapper
import com.zendesk.conversationsfactory.internal.model.InternalMessageState
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.support.messagemodel.Playback
import javax.inject.Inject

internal class ConversationFactoryImpl @Inject constructor(
    private val conversationGroupsFactory: ConversationGroupsFactory,
    private val conversationListItemsFactory: ConversationListItemsFactory,
    private val ticketConversationMapper: TicketConversationMapper,
    private val sideConversationMapper: SideConversationMapper,
    private val conversationDraftMapper: ConversationDraftMapper,
    private val draftsMerger: DraftsMerger,
    private val currentUserIdProvider: CurrentUserIdProvider,
    private val authorMapper: AuthorMapper
) : ConversationFactory {

    override suspend fun createListItems(
        conversationEvents: List<TicketConversation>,
        conversationDrafts: List<ConversationDraft>,
        playback: Playback?,
        users: Set<UserWithRoles>
    ): List<ConversationListItem> {
        val messages = ticketConversationMapper.map(conversationEvents, users)
        // This throws IllegalStateException when the current user id is absent from users, because
        // the drafts need an author.
        val currentUser = findUser(users, currentUserIdProvider.getCurrentUserId()).user
        val currentAuthor = authorMapper.userToAuthor(currentUser)
        val draftMessages = conversationDraftMapper.map(conversationDrafts, currentAuthor)
        val allMessages = draftsMerger.merge(messages, draftMessages)
        return createListItems(allMessages, playback)
    }

    override fun createListItems(currentUserId: Long, sideConversation: SideConversation): List<ConversationListItem> {
        val messages = sideConversationMapper.map(currentUserId, sideConversation)
        return createListItems(messages, null)
    }

    private fun createListItems(
        messages: List<InternalMessageState>,
        playback: Playback?,
    ): List<ConversationListItem> {
        // The groups are reversed after grouping, so the list items come out in the opposite order
        // to the one the grouper produced.
        val groups = conversationGroupsFactory
            .group(messages, playback)
            .reversed()
        return conversationListItemsFactory.create(groups)
    }
}

/**
 * Returns the first user whose id matches; a miss throws through error() instead of returning
 * null.
 */
private fun findUser(users: Set<UserWithRoles>, userId: Long) =
    users.firstOrNull { it.user.id == userId }
        ?: error("Cannot find user with userId=$userId in ConversationItemsFactory.findUser")
