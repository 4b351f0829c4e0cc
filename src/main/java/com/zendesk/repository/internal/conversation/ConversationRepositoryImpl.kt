/*
 * Implements the conversation repository by routing each call to one of three injected
 * collaborators: the classic API client for read markers and attachment metadata, the ticket
 * conversation provider for the event stream, and the graph client for messages, attachments and
 * attachment settings. Classic calls turn a ResponseOrError into a MappingResult, mapping HTTP
 * status codes to typed exceptions, and hand it to dispatchResult. Graph failures are wrapped in
 * NetworkingOperationException. The class keeps no state beyond its three clients.
 */
package com.zendesk.repository.internal.conversation

import com.zendesk.chatgraph.GraphClientException
import com.zendesk.repository.ConversationRepository
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.internal.graph.GraphApiClient
import com.zendesk.repository.internal.ticket.provider.TicketConversationProvider
import com.zendesk.repository.model.conversation.ChatAttachment
import com.zendesk.repository.model.conversation.ChatAttachmentSettings
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.TicketParams
import com.zendesk.repository.model.ticket.canUseChat
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.EventId
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import com.zendesk.supportclassic.model.Attachment
import com.zendesk.supportgraph.OcbGraphClientException

import java.io.IOException
import java.time.Instant
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow

internal class ConversationRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val ticketConversationsProvider: TicketConversationProvider,
    private val graphApiClient: GraphApiClient,
) : ConversationRepository {

    override suspend fun markRead(
        ticketId: Long,
        timestamp: Instant,
    ) {
        // The try covers only the client call and the mapping. A failed HTTP response becomes a
        // MappingResult.Error value rather than a throw, while exceptions raised by the call
        // itself go to the catch blocks below.
        val mappedResult = try {
            when (
                val result = classicApiClient.conversationApi.markRead(
                    ticketId,
                    timestamp
                )
            ) {
                is com.zendesk.supportclassic.ResponseOrError.Success -> {
                    MappingResult.Success(
                        Unit
                    )
                }
                is com.zendesk.supportclassic.ResponseOrError.Error -> {
                    val message = "Failed to execute operation message=[${result.message}] statusCode=[${result.httpStatusCode}]"
                    MappingResult.Error(
                        when (result.httpStatusCode) {
                            400 -> BadRequest400Exception(message)
                            401 -> Unauthorized401Exception(message)
                            403 -> Forbidden403Exception(message)
                            404 -> NotFound404Exception(message)
                            429 -> TooManyRequests429Exception(message)
                            500 -> InternalServerError500Exception(message)
                            else -> NetworkingOperationException(message)
                        }
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched so that coroutine cancellation keeps propagating.
            // Without this clause, the generic catch below would wrap it and callers would see a
            // networking failure instead.
            throw e
        } catch (e: Exception) {
            // Any other exception thrown by the client is wrapped, with its message and the
            // original kept as the cause.
            throw NetworkingOperationException(e.message, e)
        }

        dispatchResult(mappedResult)
    }

    /**
     * Fetches one attachment's metadata through the classic attachment API, using the same status
     * mapping and catch rules as markRead. The returned Attachment is whatever dispatchResult
     * yields for the mapped result.
     */
    suspend fun getAttachmentMetadata(attachmentId: AttachmentId): Attachment {
        val mappedResult = try {
            val result = classicApiClient.attachmentApi.getAttachment(attachmentId)
            when (result) {
                is ResponseOrError.Success -> {
                    MappingResult.Success(
                        result.success
                    )
                }
                is ResponseOrError.Error -> {
                    val message = "Failed to execute operation message=[${result.message}] statusCode=[${result.httpStatusCode}]"
                    MappingResult.Error(
                        when (result.httpStatusCode) {
                            400 -> BadRequest400Exception(message)
                            401 -> Unauthorized401Exception(message)
                            403 -> Forbidden403Exception(message)
                            404 -> NotFound404Exception(message)
                            429 -> TooManyRequests429Exception(message)
                            500 -> InternalServerError500Exception(message)
                            else -> NetworkingOperationException(message)
                        }
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw NetworkingOperationException(e.message, e)
        }

        return dispatchResult(mappedResult)
    }

    override fun getTicketConversationEvents(
        ticketParams: TicketParams,
        accountParams: AccountParams,
    ): Flow<List<TicketConversation>> {
        // Pure delegation: the Flow comes straight from the provider, with no mapping or error
        // wrapping here.
        return ticketConversationsProvider.getTicketConversationEvents(ticketParams, accountParams)
    }

    /**
     * Only GraphClientException, OcbGraphClientException and IOException are wrapped, each with
     * its own message and the original as cause. Any other exception propagates unchanged.
     */
    override suspend fun sendMessage(ticketId: Long, message: String, eventId: EventId) {
        try {
            graphApiClient.conversationApi().sendMessage(ticketId, message, eventId)
        } catch (e: GraphClientException) {
            throw NetworkingOperationException("Message send failed", e)
        } catch (e: OcbGraphClientException) {
            throw NetworkingOperationException("OCB message send failed", e)
        } catch (e: IOException) {
            throw NetworkingOperationException("Connection failed during message send", e)
        }
    }

    override suspend fun sendAttachment(
        ticketId: Long,
        chatAttachment: ChatAttachment
    ): Boolean {
        // The repository attachment is converted to the base model first. The Boolean comes
        // straight from the graph client, and nothing is caught here.
        return graphApiClient.conversationApi().sendAttachment(ticketId, chatAttachment.toChatModel())
    }

    override suspend fun getChatAttachmentSettings(accountParams: AccountParams): ChatAttachmentSettings? {
        // Returns null without a network call when the account can use neither chat nor OCB
        // messaging. For example, canUseChat false with ocbMessagingEnabled true still fetches.
        if (!accountParams.canUseChat() && !accountParams.ocbMessagingEnabled) return null

        // A null response from the graph client also yields null; otherwise the three fields are
        // copied into the repository model.
        return graphApiClient.conversationApi().getAttachmentSettings()?.let {
            ChatAttachmentSettings(
                allowedExtensions = it.allowedExtensions,
                planAllowed = it.planAllowed,
                enabled = it.enabled
            )
        }
    }

    /**
     * Copies all six properties field for field into the base-layer ChatAttachment, without
     * converting any value.
     */
    private fun ChatAttachment.toChatModel(): com.zendesk.base.conversation.ChatAttachment {
        return com.zendesk.base.conversation.ChatAttachment(
            id = this.id,
            resource = this.resource,
            uploadToken = this.uploadToken,
            fileName = this.fileName,
            contentType = this.contentType,
            size = this.size
        )
    }
}
