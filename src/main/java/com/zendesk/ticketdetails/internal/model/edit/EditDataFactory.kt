/*
 * Builds a Data.Edit value from inputs fixed at construction plus a chat disconnection status
 * passed to each call. The user id and role come from the prerequisites' current user, and the
 * provider works out the required fields again on every call.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.Ticket
import com.zendesk.ticketdetails.internal.chatblock.TicketChatCompletionStatus
import com.zendesk.ticketdetails.internal.model.edit.conversations.ConversationEvents

internal class EditDataFactory(
    private val prerequisites: EditTicketDataProvider.Prerequisites,
    private val provider: EditTicketDataProvider,
    private val accountConfig: AccountConfig,
    private val ticket: Ticket,
    private val eventsWithMetadata: ConversationEvents,
    private val chatCompletionStatus: TicketChatCompletionStatus
) {
    operator fun invoke(
        chatDisconnectionStatus: ChatDisconnectionStatusProvider.ChatDisconnectionStatus
    ): Data.Edit {
        // The arguments are positional, so their order must match Data.Edit's constructor. Only
        // the first app extension is kept, and null is passed when there are none.
        return Data.Edit(
            accountConfig,
            prerequisites.ticketCommentMode,
            prerequisites.currentUser.user.id,
            prerequisites.currentUser.user.role,
            provider.getRequiredFields(prerequisites),
            ticket,
            eventsWithMetadata,
            chatCompletionStatus,
            chatDisconnectionStatus,
            prerequisites.appExtensions.firstOrNull()
        )
    }
}
