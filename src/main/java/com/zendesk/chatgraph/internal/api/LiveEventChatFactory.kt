/*
 * Assembles the live event API for chat from mappers and providers that all talk over one Meshim
 * web socket. Snapshot, event, state, profile, listen, profile-mapping and join components are
 * combined in ConversationUpdatesProvider. That provider runs on the given dispatchers, and
 * LiveEventChatImpl gates it on the socket's connection status.
 */
package com.zendesk.chatgraph.internal.api

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.event.LiveEventApi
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

internal class LiveEventChatFactory(
    private val meshimWebSocket: MeshimWebSocket,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val crashlyticsLogger: CrashlyticsLogger
) {

    /**
     * Builds a new, unshared object graph on every call.
     */
    fun create(): LiveEventApi {
        // One ChatStateMapper instance is shared by the snapshot mapper and the state update
        // provider, so both map typing and last-read data the same way.
        val chatStateMapper = ChatStateMapper(
            typingStatusMapper = TypingStatusMapper,
            lastReadTimestampMapper = LastReadTimestampMapper
        )
        // InternalEventMapper maps events inside snapshots here and also maps streamed events
        // below, which keeps both paths consistent.
        val conversationsMapper = ConversationsMapper(
            customerMapper = CustomerMapper(),
            eventMapper = InternalEventMapper,
            chatStateMapper = chatStateMapper
        )
        val conversationsProvider = ChatSnapshotProvider(meshimWebSocket, conversationsMapper)

        val chatEventUpdatesProvider = ChatEventUpdatesProvider(meshimWebSocket, InternalEventMapper)
        val chatStateUpdatesProvider = ChatStateUpdatesProvider(meshimWebSocket, chatStateMapper)
        val chatOwnProfileProvider = ChatOwnProfileProvider(meshimWebSocket, ChatOwnProfileMapper)
        val chatListenController = ChatListenController(meshimWebSocket)
        val profileMappingProvider = ProfileMappingProvider(meshimWebSocket, ProfileMappingMapper)
        val chatJoin = ChatJoiner(meshimWebSocket)

        // Separate from InternalEventMapper, this mapper is handed to ConversationUpdatesProvider
        // along with the logger and a SupportActorIdResolver.
        val eventMapper = EventMapper(crashlyticsLogger, SupportActorIdResolver())

        val updatesProvider = ConversationUpdatesProvider(
            chatSnapshotProvider = conversationsProvider,
            chatEventUpdatesProvider = chatEventUpdatesProvider,
            chatStateUpdatesProvider = chatStateUpdatesProvider,
            chatOwnProfileProvider = chatOwnProfileProvider,
            chatListenController = chatListenController,
            eventMapper = eventMapper,
            coroutineDispatchers = coroutineDispatchers,
            profilesMappingProvider = profileMappingProvider,
            chatJoiner = chatJoin
        )

        // The socket is passed positionally after a named argument; Kotlin allows this because it
        // sits in its declared position.
        return LiveEventChatImpl(
            conversationUpdatesProvider = updatesProvider,
            meshimWebSocket
        )
    }
}
