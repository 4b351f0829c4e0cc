/*
 * Produces one stream of ticket conversation lists by merging agent conversation history, polled
 * from the ticket graph API, with live chat conversation updates from the live event API. Both
 * sides emit mapped TicketConversation lists, which eventsMerger combines into the latest merged
 * view. The live side first asks the live conversation API whether fetching is needed, then
 * streams events and maps each payload by its runtime type. Errors from either graph client
 * surface as NetworkingOperationException, although the agent side raises one only on its first
 * request.
 */
package com.zendesk.repository.internal.ticket.provider

import com.zendesk.chatgraph.GraphClientException
import com.zendesk.chatgraph.model.ConversationUpdate
import com.zendesk.repository.internal.graph.GraphApiClient
import com.zendesk.repository.internal.ticket.ChatConversationMapper
import com.zendesk.repository.internal.ticket.ConversationMapper
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.TicketParams
import com.zendesk.supportgraph.OcbGraphClientException
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest

internal class TicketConversationProvider(
    private val graphApiClient: GraphApiClient,
    private val conversationMapper: ConversationMapper,
    private val chatConversationMapper: ChatConversationMapper,
    private val eventsMerger: EventsMerger
) {

    fun getTicketConversationEvents(
        ticketParams: TicketParams,
        accountParams: AccountParams
    ): Flow<List<TicketConversation>> {
        val agentConversationEvents = getAgentGraphConversations(ticketParams.ticketId)
        val chatConversationEvents = getLiveConversation(ticketParams, accountParams)
        // combine emits nothing until both sources have produced a value, then re-merges the
        // latest pair whenever either emits; distinctUntilChanged keeps unchanged polls from
        // re-emitting the same merged list.
        return agentConversationEvents.combine(chatConversationEvents) { agent, live ->
            eventsMerger.merge(agent, live)
        }.distinctUntilChanged()
    }

    // region agent conversations
    private fun getAgentGraphConversations(ticketId: Long): Flow<List<TicketConversation>> =
        flow {
            // Polls every 10 seconds; failures are only reported for the first request
            repeat(Int.MAX_VALUE) { attempt ->
                when (val result = graphApiClient.ticketApi().queryTicketWithConversationEvents(ticketId, 100, null)) {
                    is TicketWithConversationEventsResult.Success -> {
                        val mappedConversations = conversationMapper.map(result.ticket.conversationEvents.events)
                        emit(mappedConversations)
                    }

                    is TicketWithConversationEventsResult.Failure.QueryError -> {
                        if (attempt == 0) {
                            // Throwing ends this flow and, through combine, the whole conversation
                            // stream. A failure on a later attempt is skipped, so subscribers keep
                            // the last emitted list and polling continues.
                            throw NetworkingOperationException(result.errors.joinToString { it.message })
                        }
                    }

                    is TicketWithConversationEventsResult.Failure.ClientError -> {
                        if (attempt == 0) {
                            throw NetworkingOperationException(result.message, result.cause)
                        }
                    }
                }
                // The delay also follows a successful emission, so the first request runs
                // immediately and each later one starts ten seconds after the previous one
                // completes.
                delay(10.seconds)
            }
        }
    // endregion

    // region live conversations
    private fun getLiveConversation(
        ticketParams: TicketParams,
        accountParams: AccountParams
    ): Flow<List<TicketConversation>> =
        (graphApiClient::liveConversationApi).asFlow()
            .transformLatest { api ->
                emitAll(flow { emit(api.shouldFetchLiveConversation(ticketParams, accountParams)) })
            }
            .transformLatest { shouldFetchLiveConversation ->
                val conversationFlow =
                    if (shouldFetchLiveConversation) {
                        // The three ticket fields are passed straight through as the live event
                        // query parameters.
                        conversationsFlow(
                            ticketParams.ticketId,
                            ticketParams.requesterId,
                            ticketParams.assignedToCurrentUser
                        )
                    } else {
                        // Emitting a single empty list instead of nothing lets combine start
                        // emitting, so agent events still appear when no live conversation is
                        // fetched.
                        flowOf(emptyList())
                    }
                emitAll(conversationFlow)
            }

    /**
     * asFlow calls liveEventApi once and emits it. transformLatest then relays every value from
     * its getEvents flow. Null events are dropped by mapNotNull, and each non-null payload is
     * mapped by type.
     */
    internal fun conversationsFlow(
        ticketId: Long,
        requesterId: Long,
        isAssignedToCurrentUser: Boolean
    ): Flow<List<TicketConversation>> =
        (graphApiClient::liveEventApi).asFlow()
            .transformLatest { api ->
                emitAll(
                    api.getEvents(
                        ticketId,
                        requesterId,
                        isAssignedToCurrentUser
                    )
                )
            }
            .mapNotNull { events ->
                events?.let {
                    mapConversation(it)
                }
            }
            .catch { throwable ->
                when (throwable) {
                    is GraphClientException, is OcbGraphClientException ->
                        throw NetworkingOperationException("Chat conversations events failed", throwable)

                    else -> {
                        // Any other exception propagates unchanged, so only graph client failures
                        // are rewrapped with the fixed message.
                        throw throwable
                    }
                }
            }

    /**
     * Takes Any? because the event stream may carry different payload types. For example, a
     * ConversationUpdate goes through the chat mapper and ConversationEvents through the ticket
     * mapper, while any other value becomes an empty list instead of an error.
     */
    internal fun mapConversation(
        conversation: Any?
    ): List<TicketConversation> =
        when (conversation) {
            is ConversationUpdate -> chatConversationMapper.map(conversation.events)
            is TicketWithConversationEventsResult.ConversationEvents -> conversationMapper.map(conversation.events)
            else -> emptyList()
        }
    // endregion
}
