/*
 * Declares the API handles the repository layer asks for; each accessor suspends, so an
 * implementation can choose which backend client supplies the handle at the moment of the call.
 */
package com.zendesk.repository.internal.graph

import com.zendesk.base.connection.ConnectionStatusApi
import com.zendesk.base.conversation.ConversationApi
import com.zendesk.base.event.LiveEventApi
import com.zendesk.base.status.AgentStatusApi
import com.zendesk.repository.internal.conversation.LiveConversationApi
import com.zendesk.supportgraph.MalwareApi
import com.zendesk.supportgraph.NotificationApi
import com.zendesk.supportgraph.TicketApi

/**
 * Callers must be inside a coroutine, and should fetch a handle when they need it rather than keep
 * one, since the choice may depend on account state.
 */
internal interface GraphApiClient {
    suspend fun conversationApi(): ConversationApi
    suspend fun agentStatusApi(): AgentStatusApi
    suspend fun chatConnectionStatusApi(): ConnectionStatusApi
    suspend fun ticketApi(): TicketApi
    suspend fun notificationApi(): NotificationApi
    suspend fun malwareApi(): MalwareApi
    suspend fun liveEventApi(): LiveEventApi
    suspend fun liveConversationApi(): LiveConversationApi
}
