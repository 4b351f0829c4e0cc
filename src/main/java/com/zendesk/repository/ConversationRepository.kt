/*
 * Reads and writes a ticket's chat conversation: a Flow of conversation events, marking the
 * conversation read up to a time, and sending text messages or attachments.
 */
package com.zendesk.repository

import com.zendesk.repository.model.conversation.ChatAttachment
import com.zendesk.repository.model.conversation.ChatAttachmentSettings
import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.TicketParams
import com.zendesk.support.messagemodel.EventId
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface ConversationRepository {
    suspend fun markRead(ticketId: Long, timestamp: Instant)
    /**
     * Needs both ticket and account parameters. Each emission is a whole list of
     * TicketConversation values.
     */
    fun getTicketConversationEvents(ticketParams: TicketParams, accountParams: AccountParams): Flow<List<TicketConversation>>
    suspend fun sendMessage(ticketId: Long, message: String, eventId: EventId)
    /**
     * Unlike sendMessage, this call reports its outcome as a Boolean.
     */
    suspend fun sendAttachment(ticketId: Long, chatAttachment: ChatAttachment): Boolean
    /**
     * The return type is nullable, so callers need a fallback when no settings come back.
     */
    suspend fun getChatAttachmentSettings(accountParams: AccountParams): ChatAttachmentSettings?
}
