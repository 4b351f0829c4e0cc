/*
 * Fronts the conversation API for chat. Each method forwards its arguments to one collaborator and
 * returns that collaborator's result unchanged: messages go to MessageSender, attachments to
 * AttachmentSender, and settings come from AttachmentSettingsProvider.
 */
package com.zendesk.chatgraph.internal.api

import com.zendesk.base.conversation.AttachmentSettings
import com.zendesk.base.conversation.ChatAttachment
import com.zendesk.base.conversation.ConversationApi
import com.zendesk.chatgraph.internal.api.conversation.attachment.AttachmentSender
import com.zendesk.chatgraph.internal.api.conversation.provider.AttachmentSettingsProvider
import com.zendesk.chatgraph.internal.api.conversation.reply.MessageSender
import com.zendesk.support.messagemodel.EventId
import java.io.IOException

internal class ConversationApiChatImpl(
    private val messageSender: MessageSender,
    private val attachmentSender: AttachmentSender,
    private val attachmentSettingsProvider: AttachmentSettingsProvider
) : ConversationApi {

    @Throws(IOException::class)
    override suspend fun sendMessage(ticketId: Long, message: String, eventId: EventId) {
        messageSender.sendMessage(ticketId, message, eventId)
    }

    /**
     * The Boolean is whatever AttachmentSender reports for the upload.
     */
    override suspend fun sendAttachment(ticketId: Long, chatAttachment: ChatAttachment): Boolean {
        return attachmentSender.sendAttachment(ticketId, chatAttachment)
    }

    override suspend fun getAttachmentSettings(): AttachmentSettings {
        return attachmentSettingsProvider.getAttachmentSettings()
    }
}
