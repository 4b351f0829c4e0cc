/*
 * Turns the raw chat connection stream into disconnection statuses for the ticket screen and emits
 * null before any upstream value. Values pass through dropWhile, mapLatest and filterNotNull. Each
 * status that remains runs through ChatDisconnectionStatusCleaner, whose flow is cancelled when a
 * newer status arrives.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.data.providers.ChatConnectionStatusProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Leading [ChatConnectionStatusProvider.ChatConnectionStatus.CONNECTED] statuses are skipped,
 * since there is nothing to notify the client about at that point.
 *
 * Once the connection status changes, the relevant [ChatDisconnectionStatus]es are reported.
 */
internal class ChatDisconnectionStatusProvider @Inject constructor(
    private val chatConnectionStatusProvider: ChatConnectionStatusProvider,
    private val chatDisconnectionStatusCleaner: ChatDisconnectionStatusCleaner,
) {

    fun get(): Flow<ChatDisconnectionStatus?> {
        return chatConnectionStatusProvider.get()
            .dropWhile { it == ChatConnectionStatusProvider.ChatConnectionStatus.CONNECTED }
            .mapLatest {
                when (it) {
                    ChatConnectionStatusProvider.ChatConnectionStatus.CONNECTED -> ChatDisconnectionStatus.RECONNECTED
                    ChatConnectionStatusProvider.ChatConnectionStatus.CONNECTING -> ChatDisconnectionStatus.RECONNECTING
                    ChatConnectionStatusProvider.ChatConnectionStatus.NOT_CONNECTED -> ChatDisconnectionStatus.DISCONNECTED
                    // NOT_ENTITLED maps to null and is removed by filterNotNull. It emits nothing
                    // and does not cancel the cleaner flow still running for the previous status.
                    ChatConnectionStatusProvider.ChatConnectionStatus.NOT_ENTITLED -> null
                }
            }
            .filterNotNull()
            .transformLatest { status ->
                emitAll(chatDisconnectionStatusCleaner.getStatusFlow(status))
            }
            .onStart { emit(null) }
    }

    internal enum class ChatDisconnectionStatus {
        DISCONNECTED, RECONNECTED, RECONNECTING
    }
}
