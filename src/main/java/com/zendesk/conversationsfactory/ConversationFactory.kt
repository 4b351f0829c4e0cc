package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.ConversationListItem
import com.zendesk.conversationsdraft.model.ConversationDraft
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.support.messagemodel.Playback

/**
 * There are two ways to build list items. The suspending one merges ticket conversation events
 * with drafts, using playback settings and users with roles. The non-suspending one builds them
 * from a single side conversation, seen by the given current user.
 */
interface ConversationFactory {

    /**
     * Returns a list of conversation list items
     *
     * @param conversationEvents list of ticket conversation events to be represented in list form.
     * @param conversationDrafts list of draft ticket conversations.
     * @param playback settings to control conversation list item states.
     */
    suspend fun createListItems(
        conversationEvents: List<TicketConversation>,
        conversationDrafts: List<ConversationDraft>,
        playback: Playback?,
        users: Set<UserWithRoles>
    ): List<ConversationListItem>

    /**
     * Returns a list of conversation list items
     *
     * @param currentUserId id of the current user
     * @param sideConversation a side conversation model entity
     */
    fun createListItems(
        currentUserId: Long,
        sideConversation: SideConversation
    ): List<ConversationListItem>
}
