/*
 * Client contract: connect to a URL, run queries and mutations as suspend calls, stream
 * subscriptions as a Flow, and observe connection status.
 */
package com.zendesk.chatgraph.internal.protocol

import com.zendesk.base.connection.ConnectionStatus

import kotlinx.coroutines.flow.Flow

internal interface MeshimWebSocket {

    val connectionStatus: Flow<ConnectionStatus>
    suspend fun connect(url: String)
    suspend fun <T> query(operation: GraphOperation<T>): Data<T>
    suspend fun <T> mutation(operation: GraphOperation<T>): Data<T>
    fun <T> subscribe(operation: GraphOperation<T>): Flow<Data<T>>
    fun disconnect()
}
