/*
 * Declares suspending calls that send ticket messages and attachments and fetch attachment
 * settings.
 */
package com.zendesk.base.conversation

import com.zendesk.support.messagemodel.EventId

import java.io.IOException

interface ConversationApi {

    @Throws(IOException::class)
    suspend fun sendMessage(
        ticketId: Long,
        message: String,
        eventId: EventId,
    )


    suspend fun sendAttachment(
        ticketId: Long,
        chatAttachment: ChatAttachment,
    ): Boolean

    suspend fun getAttachmentSettings(): AttachmentSettings?
}
