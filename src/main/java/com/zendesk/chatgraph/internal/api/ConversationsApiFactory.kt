/*
 * Builds a ConversationsApi whose message, attachment and settings helpers all share the single
 * injected MeshimWebSocket. Nothing is cached, so each create call returns new helper instances
 * around that same socket.
 */
package com.zendesk.chatgraph.internal.api

import com.zendesk.base.conversation.ConversationsApi
import com.zendesk.chatgraph.internal.api.conversation.attachment.AttachmentSender
import com.zendesk.chatgraph.internal.api.conversation.provider.AttachmentSettingsProvider
import com.zendesk.chatgraph.internal.api.conversation.reply.MessageSender
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket

class ConversationsApiFactory(
    private val meshimWebSocket: MeshimWebSocket,
) {
    fun create(): ConversationsApi {
        return ConversationsApiChatImpl(
            MessageSender(meshimWebSocket),
            AttachmentSender(meshimWebSocket),
            AttachmentSettingsProvider(meshimWebSocket),
        )
    }
}
