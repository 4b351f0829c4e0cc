/*
 * Suspending calls for a ticket's conversation: send a message tagged with an EventId, send an
 * attachment and get a success flag, or fetch nullable attachment settings.
 */
package com.zendesk.base.conversation

import com.zendesk.support.messagemodel.EventId

import java.io.IOException

interface ConversationsApi {
  @Throws(IOException::class)
  suspend fun sendMessage(ticketId: Long, message: String, eventId: EventId)

  suspend fun sendAttachment(ticketId: Long, chatAttachment: ChatAttachment): Boolean

  suspend fun getAttachmentSettings(): AttachmentSettings?
}
