/*
 * Assembles the chat live-events object graph. The one injected MeshimWebSocket goes to every
 * component built here that reads or controls chat data, and mappers turn what it delivers into
 * model types. The snapshot, event update, state update, own profile, profile mapping, listening
 * and joining parts are bundled into a single ConversationUpdatesProvider. LiveEventsChatImpl then
 * wraps that provider together with the same socket. Nothing is cached, so each create call builds
 * a new graph.
 */
package com.zendesk.chatgraph.internal.api

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.events.LiveEventsApi
import com.zendesk.chatgraph.internal.api.conversation.mapper.ChatOwnProfileMapper
import com.zendesk.chatgraph.internal.api.conversation.mapper.ChatStateMapper
import com.zendesk.chatgraph.internal.api.conversation.mapper.ConversationsMapper
import com.zendesk.chatgraph.internal.api.conversation.mapper.CustomerMapper
import com.zendesk.chatgraph.internal.api.conversation.mapper.EventMapper
import com.zendesk.chatgraph.internal.api.conversation.mapper.InternalEventMapper
import com.zendesk.chatgraph.internal.api.conversation.mapper.LastReadTimestampMapper
import com.zendesk.chatgraph.internal.api.conversation.mapper.ProfileMappingMapper
import com.zendesk.chatgraph.internal.api.conversation.mapper.SupportActorIdResolver
import com.zendesk.chatgraph.internal.api.conversation.mapper.TypingStatusMapper
import com.zendesk.chatgraph.internal.api.conversation.provider.ChatEventUpdatesProvider
import com.zendesk.chatgraph.internal.api.conversation.provider.ChatJoiner
import com.zendesk.chatgraph.internal.api.conversation.provider.ChatListenController
import com.zendesk.chatgraph.internal.api.conversation.provider.ChatOwnProfileProvider
import com.zendesk.chatgraph.internal.api.conversation.provider.ChatSnapshotProvider
import com.zendesk.chatgraph.internal.api.conversation.provider.ChatStateUpdatesProvider
import com.zendesk.chatgraph.internal.api.conversation.provider.ConversationUpdatesProvider
import com.zendesk.chatgraph.internal.api.conversation.provider.ProfileMappingProvider
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket

class LiveEventsChatFactory(
    private val meshimWebSocket: MeshimWebSocket,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val crashlyticsLogger: CrashlyticsLogger,
) {
    fun create(): LiveEventsApi {
        // These mappers are referenced without constructor calls, so they are objects that every
        // create call shares rather than new instances.
        val typingStatusMapper = TypingStatusMapper
        val lastReadTimestampMapper = LastReadTimestampMapper
        // The same event mapper feeds both the snapshot's ConversationsMapper and
        // ChatEventUpdatesProvider, so events from the initial load and from live updates are
        // mapped alike.
        val internalEventMapper = InternalEventMapper
        // One ChatStateMapper serves both the snapshot path, through ConversationsMapper, and
        // ChatStateUpdatesProvider, so initial and incremental states map the same way.
        val stateMapper = ChatStateMapper(
            typingStatusMapper,
            lastReadTimestampMapper,
        )

        // The socket is also passed straight to LiveEventsChatImpl, which reads its connection
        // status to decide when the provider's updates are collected.
        return LiveEventsChatImpl(
            ConversationUpdatesProvider(
                snapshotProvider = ChatSnapshotProvider(
                    meshimWebSocket,
                    ConversationsMapper(
                        CustomerMapper(),
                        internalEventMapper,
                        stateMapper,
                    ),
                ),
                eventsUpdatesProvider = ChatEventUpdatesProvider(
                    meshimWebSocket,
                    internalEventMapper,
                ),
                stateUpdatesProvider = ChatStateUpdatesProvider(
                    meshimWebSocket,
                    stateMapper,
                ),
                ownProfileProvider = ChatOwnProfileProvider(
                    meshimWebSocket,
                    ChatOwnProfileMapper,
                ),
                chatListenController = ChatListenController(meshimWebSocket),
                eventMapper = EventMapper(
                    crashlyticsLogger,
                    SupportActorIdResolver(),
                ),
                coroutineDispatchers = coroutineDispatchers,
                profileMappingProvider = ProfileMappingProvider(
                    meshimWebSocket,
                    ProfileMappingMapper,
                ),
                chatJoiner = ChatJoiner(meshimWebSocket),
            ),
            meshimWebSocket,
        )
    }
}
