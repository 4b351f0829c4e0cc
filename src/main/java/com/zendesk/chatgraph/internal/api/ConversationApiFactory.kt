/*
 * Builds the conversation API. The message sender, attachment sender and settings provider all use
 * the same web socket.
 */
package com.zendesk.chatgraph.internal.api

import com.zendesk.base.conversation.ConversationApi
import com.zendesk.chatgraph.internal.api.conversation.attachment.AttachmentSender
import com.zendesk.chatgraph.internal.api.conversation.provider.AttachmentSettingsProvider
import com.zendesk.chatgraph.internal.api.conversation.reply.MessageSender
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket

internal class ConversationApiFactory(private val meshimWebSocket: MeshimWebSocket) {

    /**
     * Every call creates new collaborators, so no sender state carries over between returned
     * instances.
     */
    fun create(): ConversationApi {
        val messageSender = MessageSender(meshimWebSocket)
        val attachmentSender = AttachmentSender(meshimWebSocket)
        val attachmentSettingsProvider = AttachmentSettingsProvider(meshimWebSocket)
        return ConversationApiChatImpl(messageSender, attachmentSender, attachmentSettingsProvider)
    }
}
