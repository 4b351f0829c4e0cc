/*
 * Builds a SupportGraphApiClient. It takes the caller's OkHttp client, or a new one, and adds
 * authentication, graph-version and client interceptors. It puts an Apollo GraphQL client on top,
 * aimed at baseUrl plus /api/graphql, and gives that one Apollo client to the ticket,
 * notification, malware, live-event and conversation APIs. The agent-status and connection-status
 * implementations are built without any client.
 */
@file:JvmName("ClientKt")

package com.zendesk.supportgraph

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationCredentials
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationInterceptor
import com.zendesk.base.connection.ConnectionStatusApi
import com.zendesk.base.conversation.ConversationApi
import com.zendesk.base.event.LiveEventApi
import com.zendesk.base.status.AgentStatusApi
import com.zendesk.supportgraph.internal.MalwareApiImpl
import com.zendesk.supportgraph.internal.NotificationApiImpl
import com.zendesk.supportgraph.internal.TicketApiImpl
import com.zendesk.supportgraph.internal.mapper.MapperFactory
import com.zendesk.supportgraph.internal.network.GraphClientInterceptor
import com.zendesk.supportgraph.internal.network.GraphVersionInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient

fun createSupportGraphApiClient(
    appVersion: String,
    networkDispatcher: CoroutineDispatcher,
    httpClient: OkHttpClient?,
    baseUrl: String,
    authenticationCredentials: AuthenticationCredentials,
    useAgentGraphLatestVersion: () -> Boolean
): SupportGraphApiClient {
    val authenticationInterceptor = AuthenticationInterceptor(authenticationCredentials)
    val graphVersionInterceptor = GraphVersionInterceptor(useLatestVersion = useAgentGraphLatestVersion)
    val graphClientInterceptor = GraphClientInterceptor(appVersion)

    // newBuilder starts from a copy of the caller's configuration, so the caller's client is left
    // unchanged. OkHttp runs application interceptors in the order they are added, so
    // authentication runs before the version and client interceptors.
    val okHttpClient = (httpClient?.newBuilder() ?: OkHttpClient.Builder())
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(graphVersionInterceptor)
        .addInterceptor(graphClientInterceptor)
        .build()

    val apolloClient = ApolloClient.Builder()
        .dispatcher(networkDispatcher)
        .okHttpClient(okHttpClient)
        .serverUrl("$baseUrl/api/graphql")
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .build()

    // Both lazy values are read before this function returns: liveEventApi reads
    // mapperFactory.value and the return reads ticketApi.value. So one MapperFactory is built here
    // and supplies both mappers.
    val mapperFactory = lazy { MapperFactory() }
    val ticketApi = lazy { TicketApiImpl(apolloClient, mapperFactory.value.ticketConversationEventsResultMapper) }
    val notificationApi: NotificationApi = NotificationApiImpl(apolloClient)
    val malwareApi: MalwareApi = MalwareApiImpl(apolloClient)
    val liveEventApi: LiveEventApi = LiveEventOmnichannelImpl(apolloClient, mapperFactory.value.activeMessagingConversationEventsResultMapper)
    val agentStatusApi: AgentStatusApi = AgentStatusOmnichannelImpl()
    val conversationApi: ConversationApi = ConversationApiOmnichannelImpl(apolloClient)
    val connectionStatusApi: ConnectionStatusApi = ConnectionStatusOmnichannelImpl()

    return SupportGraphApiClient(
        ticketApi.value,
        notificationApi,
        malwareApi,
        liveEventApi,
        agentStatusApi,
        conversationApi,
        connectionStatusApi
    )
}
