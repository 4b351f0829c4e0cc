/*
 * Implements ConversationsApi by passing each call unchanged to a dedicated helper: messages go to
 * MessageSender, attachments to AttachmentSender and settings requests to
 * AttachmentSettingsProvider. It keeps no state of its own, so its results and failures come
 * entirely from those helpers.
 */
package com.zendesk.chatgraph.internal.api

import com.zendesk.base.conversation.AttachmentSettings
import com.zendesk.base.conversation.ChatAttachment
import com.zendesk.base.conversation.ConversationsApi
import com.zendesk.chatgraph.internal.api.conversation.attachment.AttachmentSender
import com.zendesk.chatgraph.internal.api.conversation.provider.AttachmentSettingsProvider
import com.zendesk.chatgraph.internal.api.conversation.reply.MessageSender
import com.zendesk.support.messagemodel.EventId
import java.io.IOException

class ConversationsApiChatImpl(
    private val messageSender: MessageSender,
    private val attachmentSender: AttachmentSender,
    private val attachmentSettingsProvider: AttachmentSettingsProvider,
) : ConversationsApi {
    /**
     * The annotation declares IOException for Java callers, and any such exception from the sender
     * reaches the caller uncaught.
     */
    @Throws(IOException::class)
    override suspend fun sendMessage(ticketId: Long, message: String?, eventId: EventId?) {
        messageSender.sendMessage(ticketId, message, eventId)
    }

    override suspend fun sendAttachment(
        ticketId: Long,
        chatAttachment: ChatAttachment,
    ): Boolean {
        return attachmentSender.sendAttachment(ticketId, chatAttachment)
    }

    override suspend fun getAttachmentSettings(): AttachmentSettings {
        return attachmentSettingsProvider.getAttachmentSettings()
    }
}
