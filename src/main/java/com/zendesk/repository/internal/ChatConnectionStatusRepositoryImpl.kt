/*
 * Turns the chat connection-status API obtained from GraphApiClient into a Flow of its connection
 * statuses, each converted with toNetworkingModel.
 */
package com.zendesk.repository.internal

import com.zendesk.repository.ChatConnectionStatusRepository
import com.zendesk.repository.internal.graph.GraphApiClient
import com.zendesk.repository.model.ChatConnectionStatus
import com.zendesk.repository.model.toNetworkingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

public class ChatConnectionStatusRepositoryImpl(private val graphApiClient: GraphApiClient) :
    ChatConnectionStatusRepository {


    override fun getConnectionStatus(): Flow<ChatConnectionStatus> {
        // The suspend lambda runs the client call only when the Flow is collected, and runs it
        // again for each new collector.
        return suspend { graphApiClient.chatConnectionStatusApi() }
            .asFlow()
            .transformLatest {
                emitAll(it.connectionStatus)
            }
            .map { it.toNetworkingModel() }
    }
}
