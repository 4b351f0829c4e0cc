/*
 * Exposes the chat connection status as a cold flow of a local enum, mapping each value from the
 * support repository's status stream. The repository is resolved only when a collector starts the
 * flow. distinctUntilChanged drops consecutive repeats, so CONNECTING, CONNECTING, CONNECTED
 * reaches collectors as CONNECTING, CONNECTED.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.zendesk.repository.model.ChatConnectionStatus as RepositoryChatConnectionStatus

class ChatConnectionStatusProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
) {
    fun get(): Flow<ChatConnectionStatus> {
        // Because the repository lookup sits inside the flow builder, each new collection resolves
        // the repository afresh rather than reusing one captured when get() was called.
        return flow {
            val supportRepository = supportRepositoryProvider.get()
            val connectionStatus = supportRepository
                .chatConnectionStatusRepository
                .getConnectionStatus()

            connectionStatus.map { it.toChatConnectionStatus() }.collect {
                emit(it)
            }
        }.distinctUntilChanged()
    }

    /**
     * The when has no else branch, so adding a repository constant breaks compilation here until
     * it is mapped.
     */
    internal fun RepositoryChatConnectionStatus.toChatConnectionStatus(): ChatConnectionStatus = when (this) {
        RepositoryChatConnectionStatus.CONNECTED -> ChatConnectionStatus.CONNECTED
        RepositoryChatConnectionStatus.CONNECTING -> ChatConnectionStatus.CONNECTING
        RepositoryChatConnectionStatus.NOT_CONNECTED -> ChatConnectionStatus.NOT_CONNECTED
        RepositoryChatConnectionStatus.NOT_ENTITLED -> ChatConnectionStatus.NOT_ENTITLED
    }

    enum class ChatConnectionStatus {
        CONNECTED,
        CONNECTING,
        NOT_CONNECTED,
        NOT_ENTITLED,
    }
}
