/*
 * Turns a chat attachment into a GraphQL mutation that links it to an issue, and sends it over the
 * websocket. sendAttachment builds the mutation with createMutation, converts it to a graph
 * operation and returns the success flag from the response.
 */
package com.zendesk.chatgraph.internal.api.conversation.attachment

import com.apollographql.apollo3.api.Optional
import com.zendesk.base.conversation.ChatAttachment
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash
import com.zendesk.support.messagemodel.toUriOrNull
import type.SendChatAttachmentMetadataInput
import unnamed.SendChatAttachmentToIssueMutation

internal class AttachmentSender(private val meshimWebSocket: MeshimWebSocket) {
    /**
     * Returns the server's success flag; the response is unwrapped with successOrCrash before the
     * flag is read.
     */
    suspend fun sendAttachment(ticketId: Long, chatAttachment: ChatAttachment): Boolean {
        val graphOperation = createMutation(ticketId, chatAttachment).toGraphOperation()

        return meshimWebSocket.mutation(graphOperation).successOrCrash().sendChatAttachmentToIssue.success
    }

    /**
     * The numeric ticket id is sent as a string issueId.
     */
    private fun createMutation(ticketId: Long, chatAttachment: ChatAttachment): SendChatAttachmentToIssueMutation {
        val ticketIdStr = ticketId.toString()
        // presentIfNotNull makes a null id Absent, so the optional field is left out of the input
        // rather than sent as null.
        val attachmentId = Optional.presentIfNotNull(chatAttachment.id.id)
        val resourceUrl = chatAttachment.resource.toUriOrNull().toString()
        // A missing upload token is likewise sent as Absent.
        val uploadToken = Optional.presentIfNotNull(chatAttachment.uploadToken)
        val chatAttachmentMetadata = SendChatAttachmentMetadataInput(
            filename = chatAttachment.fileName.filename,
            mimeType = chatAttachment.contentType,
            size = chatAttachment.size.size.toInt()
        )

        return SendChatAttachmentToIssueMutation(
            issueId = ticketIdStr,
            metadata = chatAttachmentMetadata,
            url = resourceUrl,
            attachmentId = attachmentId,
            uploadToken = uploadToken
        )
    }
}
