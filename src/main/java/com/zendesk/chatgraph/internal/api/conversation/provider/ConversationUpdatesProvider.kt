/*
 * Produces a live stream of ConversationUpdate for a ticket. On collection it loads a snapshot and
 * the own profile, registers a chat listen, then combines the event and state subscriptions. It
 * folds them into a growing ChatSnapshot, maps the events with agent profile mappings and lets
 * ChatJoiner act on each state. It emits deduplicated, throttled updates, and the listen is
 * released when the stream ends. The ChatSnapshot extensions are the pure merge step used by scan.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.coroutines.asNullableFlow
import com.zendesk.base.coroutines.throttleLatest
import com.zendesk.chatgraph.internal.api.conversation.ChatOwnProfile
import com.zendesk.chatgraph.internal.api.conversation.ChatSnapshot
import com.zendesk.chatgraph.internal.api.conversation.ChatState
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent
import com.zendesk.chatgraph.internal.api.conversation.ProfileMapping
import com.zendesk.chatgraph.internal.api.conversation.actorId
import com.zendesk.chatgraph.internal.api.conversation.mapper.EventMapper
import com.zendesk.chatgraph.model.ActorType
import com.zendesk.chatgraph.model.ConversationUpdate
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.withContext

/**
 * Appends the event, then drops duplicates by equality and keeps first positions. This matters
 * because combine re-emits the last event whenever only the state changes: with events [a, b], b
 * arriving again gives [a, b, b], which becomes [a, b]. Null leaves the snapshot unchanged.
 */
private fun ChatSnapshot.withEvent(event: InternalEvent?): ChatSnapshot {
    event ?: return this
    val events = this.conversationSnapshot.events + event
    return this.copy(
        conversationSnapshot = this.conversationSnapshot.copy(
            events = events.distinct()
        )
    )
}

/**
 * The state is replaced as a whole rather than merged; null keeps the previous state.
 */
private fun ChatSnapshot.withState(chatState: ChatState?): ChatSnapshot {
    chatState ?: return this
    return this.copy(
        conversationSnapshot = this.conversationSnapshot.copy(
            chatState = chatState
        )
    )
}

/**
 * Applies the event first and then the state; with both null the same snapshot is returned.
 */
internal fun ChatSnapshot.with(event: InternalEvent?, state: ChatState?): ChatSnapshot =
    withEvent(event = event).withState(state)

internal class ConversationUpdatesProvider(
    private val chatSnapshotProvider: ChatSnapshotProvider,
    private val chatEventUpdatesProvider: ChatEventUpdatesProvider,
    private val chatStateUpdatesProvider: ChatStateUpdatesProvider,
    private val chatOwnProfileProvider: ChatOwnProfileProvider,
    private val chatListenController: ChatListenController,
    private val eventMapper: EventMapper,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val profilesMappingProvider: ProfileMappingProvider,
    private val chatJoiner: ChatJoiner
) {

    // The flow is cold: the fetches, the listen registration and both subscriptions run anew for
    // every collector.
    fun getConversations(
        ticketId: Long,
        requesterId: Long,
        assignedToCurrentUser: Boolean
    ): Flow<ConversationUpdate> =
        flow {
            val initialSnapshot = getSnapshot(ticketId)
            val ownProfile = getOwnProfile()

            // This happens before the update streams are created, and onCompletion below undoes it
            // using the id from this initial state.
            listenToChat(initialSnapshot, ownProfile)

            // scan emits initialSnapshot first. The first combine emission is (null, null), which
            // leaves the snapshot unchanged, so the first two updates can be equal, and
            // distinctUntilChanged drops such consecutive equal updates. Profile mappings and the
            // event mapping are recomputed over the full event list on every emission. ChatJoiner
            // is called on each one and decides for itself whether to join.
            val conversationUpdatesFlow = getChatEventUpdatesStream(ticketId).combine(
                getChatStateUpdatesStream(ticketId)
            ) { event, chatState ->
                CombinedData(event, chatState)
            }.scan(initialSnapshot) { previousChatSnapshot, sdkEvent ->
                previousChatSnapshot.with(sdkEvent.event, sdkEvent.chatState)
            }.map { chatSnapshot ->
                chatSnapshot to chatSnapshot.getAgentProfileMappings()
            }.map { (chatSnapshot, profileMappings) ->
                chatSnapshot to eventMapper.map(
                    chatSnapshot.conversationSnapshot.events,
                    profileMappings,
                    requesterId
                )
            }.onEach { (chatSnapshot, _) ->
                chatJoiner.joinConversationIfNeeded(
                    chatSnapshot.conversationSnapshot.chatState,
                    assignedToCurrentUser,
                    ownProfile.agentId
                )
            }.map { (chatSnapshot, mappedEvents) ->
                ConversationUpdate(
                    customer = chatSnapshot.conversationSnapshot.customer,
                    events = mappedEvents,
                    typingStatus = chatSnapshot.conversationSnapshot.chatState.typingStatus
                )
            }.distinctUntilChanged().throttleLatest(
                duration = 300.toDuration(DurationUnit.MILLISECONDS),
                context = coroutineDispatchers.default
            )

            // onCompletion runs on normal end, failure or cancellation. NonCancellable lets the
            // suspending unlistenChat finish even when the collector's scope is already cancelled.
            emitAll(
                conversationUpdatesFlow.onCompletion {
                    // Stop listening even if the collector was cancelled
                    withContext(NonCancellable) {
                        chatListenController.unlistenChat(initialSnapshot.conversationSnapshot.chatState.id)
                    }
                }
            )
        }

    private suspend fun getSnapshot(ticketId: Long) = chatSnapshotProvider.get(ticketId)

    private suspend fun getOwnProfile() = chatOwnProfileProvider.get()

    private suspend fun listenToChat(
        initialSnapshot: ChatSnapshot,
        ownProfile: ChatOwnProfile
    ) {
        chatListenController.listenToChat(initialSnapshot.conversationSnapshot.chatState, ownProfile.agentId)
    }

    // Starts with null so that combine emits before the first real update arrives
    private fun getChatEventUpdatesStream(
        ticketId: Long
    ) = chatEventUpdatesProvider.get(ticketId).asNullableFlow().onStart { emit(null) }

    // Starts with null so that combine emits before the first real update arrives
    private fun getChatStateUpdatesStream(
        ticketId: Long
    ) = chatStateUpdatesProvider.get(ticketId).asNullableFlow().onStart { emit(null) }

    // Only agent events with a non-null actorId contribute. Ids are passed in event order and may
    // repeat, since no distinct step is applied here.
    private suspend fun ChatSnapshot.getAgentProfileMappings(): Set<ProfileMapping> =
        profilesMappingProvider.get(
            conversationSnapshot.events.filter { it.actorType == ActorType.AGENT }.mapNotNull { it.actorId }
        )
}
