/*
 * Sends a chat message for a ticket as one GraphQL mutation over the web socket, bounded by a
 * five-second timeout. A reply whose success flag is false is turned into a GraphClientException,
 * and running past the timeout is turned into an IOException.
 */
package com.zendesk.chatgraph.internal.api.conversation.reply

import com.apollographql.apollo3.api.Optional
import com.zendesk.chatgraph.GraphClientException
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash
import com.zendesk.support.messagemodel.EventId

import java.io.IOException

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import unnamed.SendChatMessageToIssueMutation

internal class MessageSender(private val meshimWebSocket: MeshimWebSocket) {

    suspend fun sendMessage(ticketId: Long, message: String, eventId: EventId) {
        try {
            // withTimeout cancels the block once TIMEOUT_DURATION elapses and throws
            // TimeoutCancellationException, which the catch below rethrows as an IOException; the
            // value returned here is the mutation's success flag.
            val timedOut = withTimeout(TIMEOUT_DURATION) {
                val mutation = createMutation(ticketId, message, eventId)
                val result = meshimWebSocket.mutation(mutation.toGraphOperation())
                val data = result.successOrCrash()
                data.sendChatMessageToIssue.success
            }
            // Reaching this check means the server replied in time, so false reports a failed send
            // rather than a timeout.
            if (!timedOut) {
                throw GraphClientException("Send message failed.")
            }
        } catch (exception: TimeoutCancellationException) {
            throw IOException("Send message timed out.", exception)
        }
    }

    /**
     * The ticket id is sent as a string issueId, messageId is present only when eventId.id is
     * non-null, and the two trailing optional arguments are left absent.
     */
    private fun createMutation(ticketId: Long, message: String, eventId: EventId) =
        SendChatMessageToIssueMutation(
            issueId = ticketId.toString(),
            message = message,
            messageId = Optional.presentIfNotNull(eventId.id),
            Optional.Absent,
            Optional.Absent
        )

    private companion object {
        // One limit covers building the mutation, sending it and waiting for the reply.
        val TIMEOUT_DURATION = 5.seconds
    }
}
