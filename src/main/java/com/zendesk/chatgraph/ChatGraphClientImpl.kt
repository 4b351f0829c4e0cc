/*
 * Implements ChatGraphClient by delegating connect and disconnect to the shared MeshimWebSocket
 * and exposing the API objects it was given. connect builds the stream URL on each call from the
 * chat.host property or the host chosen for the base URL, plus the app version.
 */
package com.zendesk.chatgraph

import com.zendesk.base.account.SubdomainUtils
import com.zendesk.base.connection.ConnectionStatusApi
import com.zendesk.base.conversation.ConversationApi
import com.zendesk.base.event.LiveEventApi
import com.zendesk.base.status.AgentStatusApi
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket

class ChatGraphClientImpl internal constructor(
    private val appVersion: String,
    private val webSocket: MeshimWebSocket,
    private val baseUrl: String,
    override val conversationApi: ConversationApi,
    override val liveEventApi: LiveEventApi,
    override val agentStatusApi: AgentStatusApi,
    override val connectionStatusApi: ConnectionStatusApi,
) : ChatGraphClient {

    /**
     * Only the socket is closed; the API objects stay as they are.
     */
    override suspend fun disconnect() {
        webSocket.disconnect()
    }

    override suspend fun connect() {
        val wsUrl =
            "${System.getProperty("chat.host") ?: "https://${getHost()}"}/stream/polaris/graphql?zd_client=${MOBILE_ZD_CLIENT}/v${appVersion}"
        webSocket.connect(wsUrl)
    }

    // Staging base URLs connect to the staging host, everything else to production; the setting chat.host
    // (scheme and host) points the stream at this machine instead
    private fun getHost(): String =
        if (SubdomainUtils.isStaging(baseUrl)) STAGING_URL
        else PROD_URL

    private companion object {
        const val MOBILE_ZD_CLIENT = "polaris_app_client"
        const val STAGING_URL = "chat-stream-staging.example"
        const val PROD_URL = "chat-stream.example"
    }
}
