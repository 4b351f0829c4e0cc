/*
 * Groups the seven support graph APIs into one object that callers take; it adds no behaviour of
 * its own.
 */
package com.zendesk.supportgraph

import com.zendesk.base.connection.ConnectionStatusApi
import com.zendesk.base.conversation.ConversationApi
import com.zendesk.base.event.LiveEventApi
import com.zendesk.base.status.AgentStatusApi

class SupportGraphApiClient(
    val ticketApi: TicketApi,
    val notificationApi: NotificationApi,
    val malwareApi: MalwareApi,
    val liveEventApi: LiveEventApi,
    val agentStatusApi: AgentStatusApi,
    val conversationApi: ConversationApi,
    val connectionStatus: ConnectionStatusApi,
)
