/*
 * Resolves each graph API handle, on every call, to either the chat-graph or the support-graph
 * implementation, depending on the account's ocbMessaging feature flag. Every public accessor
 * passes two lambdas to getGraphApi, which reads the account features from AccountRepository and
 * invokes only the lambda for the chosen backend. Nothing is cached here, so the flag is read
 * again for each accessor call. The ticket, notification and malware accessors pass the same
 * support-graph property twice, so they return the same handle whatever the flag says.
 */
package com.zendesk.repository.internal.graph

import com.zendesk.base.connection.ConnectionStatusApi
import com.zendesk.base.conversation.ConversationApi
import com.zendesk.base.event.LiveEventApi
import com.zendesk.base.status.AgentStatusApi
import com.zendesk.chatgraph.ChatGraphClient
import com.zendesk.repository.AccountRepository
import com.zendesk.repository.internal.conversation.LiveConversationApi
import com.zendesk.repository.internal.conversation.LiveConversationChatImpl
import com.zendesk.repository.internal.conversation.LiveConversationOmnichannelImpl
import com.zendesk.supportgraph.MalwareApi
import com.zendesk.supportgraph.NotificationApi
import com.zendesk.supportgraph.SupportGraphApiClient
import com.zendesk.supportgraph.TicketApi

@Suppress("UnsafeCallOnNullableType")
internal class GraphApiClientImpl(
    private val accountRepository: AccountRepository,
    private val chatGraphClient: ChatGraphClient,
    private val supportGraphApiClient: SupportGraphApiClient,
    private val chatLiveConversationApi: LiveConversationChatImpl,
    private val ocbLiveConversationApi: LiveConversationOmnichannelImpl
) : GraphApiClient {

    override suspend fun conversationApi(): ConversationApi {
        return getGraphApi(
            { chatGraphClient.conversationApi },
            { supportGraphApiClient.conversationApi }
        )
    }

    override suspend fun agentStatusApi(): AgentStatusApi {
        return getGraphApi(
            { chatGraphClient.agentStatusApi },
            { supportGraphApiClient.agentStatusApi }
        )
    }

    override suspend fun chatConnectionStatusApi(): ConnectionStatusApi {
        return getGraphApi(
            { chatGraphClient.connectionStatusApi },
            { supportGraphApiClient.connectionStatus }
        )
    }

    /**
     * Both branches are identical, so the flag has no effect on which handle is returned.
     */
    override suspend fun ticketApi(): TicketApi {
        return getGraphApi(
            { supportGraphApiClient.ticketApi },
            { supportGraphApiClient.ticketApi }
        )
    }

    override suspend fun notificationApi(): NotificationApi {
        return getGraphApi(
            { supportGraphApiClient.notificationApi },
            { supportGraphApiClient.notificationApi }
        )
    }

    override suspend fun malwareApi(): MalwareApi {
        return getGraphApi(
            { supportGraphApiClient.malwareApi },
            { supportGraphApiClient.malwareApi }
        )
    }

    override suspend fun liveEventApi(): LiveEventApi {
        return getGraphApi(
            { chatGraphClient.liveEventApi },
            { supportGraphApiClient.liveEventApi }
        )
    }

    /**
     * The casts type both lambdas as the interface, so the generic Api resolves to
     * LiveConversationApi and not to either concrete class.
     */
    override suspend fun liveConversationApi(): LiveConversationApi {
        return getGraphApi(
            { chatLiveConversationApi as LiveConversationApi },
            { ocbLiveConversationApi as LiveConversationApi }
        )
    }

    /**
     * The lambdas defer the property access, so only the selected client is touched. For example,
     * ocbMessaging = true returns agentGraphApi(), the support-graph side, and false returns
     * chatGraphApi().
     */
    private suspend fun <Api> getGraphApi(
        chatGraphApi: () -> (Api),
        agentGraphApi: () -> (Api)
    ): Api {
        // The features are fetched on each call rather than held in a field, so this suspends
        // every time any accessor is used.
        val accountFeatures = accountRepository.getAccountFeatures()
        return if (accountFeatures.ocbMessaging) {
            agentGraphApi()
        } else {
            chatGraphApi()
        }
    }
}
