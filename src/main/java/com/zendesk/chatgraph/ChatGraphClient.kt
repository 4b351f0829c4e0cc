/*
 * Defines the client surface, made of four API objects plus connect and disconnect, and a factory
 * that wires it together. create builds a single protocol object from MeshimWebSocketFactory. It
 * hands that same instance to every API factory and to the connection status object, then to
 * ChatGraphClientImpl, so all of them work on one web socket object. The JWT reaches only the
 * socket factory, as its authentication token, and the user session scope goes only to the
 * reconnection strategy.
 */
package com.zendesk.chatgraph

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.Logger
import com.zendesk.base.connection.ConnectionStatusApi
import com.zendesk.base.conversation.ConversationApi
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.event.LiveEventApi
import com.zendesk.base.status.AgentStatusApi
import com.zendesk.chatgraph.internal.api.AgentStatusApiFactory
import com.zendesk.chatgraph.internal.api.ChatConnectionStatusImpl
import com.zendesk.chatgraph.internal.api.ConversationApiFactory
import com.zendesk.chatgraph.internal.api.LiveEventChatFactory
import com.zendesk.chatgraph.internal.id.ClientIdGenerator
import com.zendesk.chatgraph.internal.id.UuidProvider
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocketFactory
import com.zendesk.chatgraph.internal.protocol.reconnection.ReconnectionStrategy
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

interface ChatGraphClient {
    val conversationApi: ConversationApi
    val liveEventApi: LiveEventApi
    val agentStatusApi: AgentStatusApi
    val connectionStatusApi: ConnectionStatusApi

    suspend fun connect()
    suspend fun disconnect()

    companion object {
        // Builds fresh instances on every call; two calls give two independent sockets and API
        // sets.
        fun create(
            httpClient: OkHttpClient,
            baseUrl: String,
            appVersion: String,
            crashlyticsLogger: CrashlyticsLogger,
            coroutineDispatchers: CoroutineDispatchers,
            userSessionScope: CoroutineScope,
            logger: Logger,
            jwt: String
        ): ChatGraphClient {
            // This is the internal.id UuidProvider class, not the base.uuid interface, and it
            // feeds client IDs for the socket.
            val uuidProvider = UuidProvider()
            val clientIdGenerator = ClientIdGenerator(uuidProvider)
            val reconnectionStrategy = ReconnectionStrategy(userSessionScope)

            val protocol = MeshimWebSocketFactory(
                baseUrl = baseUrl,
                okHttpClient = httpClient,
                crashlyticsLogger = crashlyticsLogger,
                coroutineDispatchers = coroutineDispatchers,
                reconnectionStrategy = reconnectionStrategy,
                clientIdGenerator = clientIdGenerator,
                logger = logger,
                authenticationToken = jwt,
            ).create()

            // The conversation, agent status and connection status objects are built from the
            // protocol alone, while live events also get dispatchers and the crash logger.
            val conversationApi = ConversationApiFactory(protocol).create()
            val liveEventChat = LiveEventChatFactory(
                protocol,
                coroutineDispatchers,
                crashlyticsLogger
            ).create()

            val agentStatusApi = AgentStatusApiFactory(protocol).create()
            val connectionDispatcher = ChatConnectionStatusImpl(protocol)
            // The base URL is passed on so the host can be picked at connect time.
            return ChatGraphClientImpl(
                appVersion,
                protocol,
                baseUrl,
                conversationApi,
                liveEventChat,
                agentStatusApi,
                connectionDispatcher
            )
        }
    }
}
