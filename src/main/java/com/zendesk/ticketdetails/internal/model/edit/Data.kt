/*
 * Models loaded ticket screen data; its Edit subtype carries the shared account and user settings
 * plus the ticket, conversation events, chat completion and disconnection status, and a selected
 * app extension.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.app.AppExtension
import com.zendesk.repository.model.ticket.Ticket
import com.zendesk.repository.model.user.Role
import com.zendesk.ticketdetails.internal.chatblock.TicketChatCompletionStatus
import com.zendesk.ticketdetails.internal.model.edit.conversations.ConversationEvents
import com.zendesk.ticketdetails.settings.TicketCommentMode

internal sealed class Data {

    /**
     * Every subtype must supply these, so callers can read them without matching the subtype.
     */
    abstract val accountConfig: AccountConfig
    abstract val ticketCommentMode: TicketCommentMode
    /**
     * Held as a set, so each required field value appears once.
     */
    abstract val requiredFields: Set<Long>
    abstract val currentUserId: Long
    abstract val currentUserRole: Role

    data class Edit(
        override val accountConfig: AccountConfig,
        override val ticketCommentMode: TicketCommentMode,
        override val currentUserId: Long,
        override val currentUserRole: Role,
        override val requiredFields: Set<Long>,
        val ticket: Ticket,
        val conversationEvents: ConversationEvents,
        val ticketChatCompletionStatus: TicketChatCompletionStatus,
        val chatDisconnectionStatus: ChatDisconnectionStatusProvider.ChatDisconnectionStatus?,
        val selectedAppExtension: AppExtension?,
    ) : Data()
}
