/*
 * Sends agent messages and attachments to a ticket's conversation as GraphQL mutations, both
 * routed through execute. execute turns Apollo network failures into IOException and every other
 * Apollo failure, or a response without data, into OcbGraphClientException. A failure payload
 * makes sendMessage throw, but sendAttachment only returns false. Ticket ids go to the graph as
 * strings.
 */
package com.zendesk.supportgraph

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.zendesk.base.conversation.AttachmentSettings
import com.zendesk.base.conversation.ChatAttachment
import com.zendesk.base.conversation.ConversationApi
import com.zendesk.graphql.SendConversationAttachmentMutation
import com.zendesk.graphql.SendConversationMessageMutation
import com.zendesk.graphql.type.SendConversationAttachmentInput
import com.zendesk.graphql.type.SendConversationAttachmentMetadataInput
import com.zendesk.graphql.type.SendConversationMessageInput
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.EventId
import java.io.IOException

/** Replies on messaging (omnichannel) tickets through the support graph. */
internal class ConversationApiOmnichannelImpl(
    private val apolloClient: ApolloClient
) : ConversationApi {

    @Throws(IOException::class)
    override suspend fun sendMessage(ticketId: Long, message: String, eventId: EventId) {
        val input = SendConversationMessageInput(clientMessageId = Optional.present(eventId.id), message = message)
        val result = execute(apolloClient.mutation(SendConversationMessageMutation(input, ticketId.toString()))).sendConversationMessage
        // Only the failure branch is checked, so any other payload returns normally. The causes
        // are joined with ", ": causes "a" and "b" give "Message send failed: a, b".
        result.onSendConversationMessageFailure?.let { failure ->
            throw OcbGraphClientException("Message send failed: ${failure.causes.joinToString { it.message }}")
        }
    }

    override suspend fun sendAttachment(ticketId: Long, chatAttachment: ChatAttachment): Boolean {
        // Both resource kinds yield a string: a parsed URI is printed back, and a malformed one is
        // sent as its raw value, so neither kind is refused here.
        val url = when (val resource = chatAttachment.resource) {
            is AttachmentResource.Url -> resource.uri.toString()
            is AttachmentResource.MalformedUrl -> resource.value
        }
        // The metadata input takes an Int size, hence the toInt() on size.size.
        val input = SendConversationAttachmentInput(
            attachmentId = Optional.present(chatAttachment.id.id),
            externalUploadToken = Optional.present(chatAttachment.uploadToken),
            metadata = SendConversationAttachmentMetadataInput(chatAttachment.fileName.filename, chatAttachment.contentType, chatAttachment.size.size.toInt()),
            url = url,
        )
        val result = execute(apolloClient.mutation(SendConversationAttachmentMutation(input, ticketId.toString()))).sendConversationAttachment
        // Success means only that the success branch is present; a failure or any other branch
        // yields false instead of an exception.
        return result.onSendConversationAttachmentSuccess != null
    }

    /** Messaging tickets have no chat attachment settings. */
    override suspend fun getAttachmentSettings(): AttachmentSettings? = null

    /**
     * Returns the mutation's data and never null; every failure leaves as an exception.
     */
    private suspend fun <D : Mutation.Data> execute(call: ApolloCall<D>): D {
        val response = try {
            call.execute()
        } catch (exception: ApolloNetworkException) {
            // Network failures become IOException, which matches the @Throws on sendMessage, so
            // callers can tell connectivity problems apart.
            throw IOException(exception.message, exception)
        } catch (exception: ApolloException) {
            // ApolloNetworkException is a subclass of ApolloException, so the catch order matters:
            // swapping the two would send network failures here.
            throw OcbGraphClientException(exception.message ?: "Graph request failed", exception)
        }
        // Missing data throws with the GraphQL error messages joined by ", ", or with a fixed text
        // when there are none. When data is present, any errors that came with it are not looked
        // at.
        return response.data ?: throw OcbGraphClientException(response.errors?.joinToString { it.message } ?: "No data in graph response")
    }
}
