/*
 * Fetches the chat attachment settings with a single query over the web socket. It copies the
 * allowed extensions, the enabled flag and the plan flag into an AttachmentSettings value.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.base.conversation.AttachmentSettings
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash
import unnamed.ChatAttachmentSettingsQuery

/**
 * Provide the attachment settings for the chat.
 */
internal class AttachmentSettingsProvider(private val meshimWebSocket: MeshimWebSocket) {

    suspend fun getAttachmentSettings(): AttachmentSettings {
        val graphOperation = ChatAttachmentSettingsQuery().toGraphOperation()
        val response = meshimWebSocket.query(graphOperation)
        // The response is unwrapped with successOrCrash before the cast, which relies on the query
        // built above.
        val data = response.successOrCrash() as ChatAttachmentSettingsQuery.Data
        val attachmentSettings = data.chatAttachmentSettings
        return AttachmentSettings(
            attachmentSettings.allowedExtensions,
            attachmentSettings.enabled,
            attachmentSettings.planAllowed
        )
    }
}
