/*
 * Exposes the chat connection status as a flow by reading the graph client's connection status API
 * and converting each status it emits with toNetworkingModel into the repository's
 * ChatConnectionStatus type.
 */
package com.zendesk.repository.internal.connection

import com.zendesk.repository.ChatConnectionStatusRepository
import com.zendesk.repository.internal.graph.GraphApiClient
import com.zendesk.repository.model.ChatConnectionStatus
import com.zendesk.repository.model.toNetworkingModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal class ChatConnectionStatusRepositoryImpl(
    private val graphApiClient: GraphApiClient
) : ChatConnectionStatusRepository {

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun getConnectionStatus(): Flow<ChatConnectionStatus> = graphApiClient::chatConnectionStatusApi
        .asFlow()
        .flatMapLatest { it.connectionStatus }
        .map { it.toNetworkingModel() }
}
