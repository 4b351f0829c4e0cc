/*
 * Exposes a shared flow of chat connection status for the UI, driven by whether chat can be used.
 * When chat is usable, it waits until the repository status has stayed NOT_CONNECTED for 30
 * seconds, then passes on every later repository status mapped to the view model's own enum.
 * Failures pass through a retry step, then NetworkingOperationException is logged and ends as
 * NOT_CONNECTED while any other error is rethrown wrapped. The result is shared in viewModelScope
 * while subscribers exist.
 */
package com.zendesk.android.ticketlist.connectionstatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zendesk.android.messaging.ChatAvailabilityProvider
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.coroutines.retryWithIncrementalDelay
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException

import java.io.IOException

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class ChatConnectionStatusViewModel @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
    chatAvailabilityProvider: ChatAvailabilityProvider,
    private val dispatchers: CoroutineDispatchers,
    private val crashlyticsLogger: CrashlyticsLogger,
) : ViewModel() {
    /**
     * Statuses the UI can see; the repository's NOT_ENTITLED has no counterpart here.
     */
    enum class ChatConnectionStatus {
        CONNECTING,
        CONNECTED,
        NOT_CONNECTED,
    }

    /**
     * transformLatest cancels the running status collection each time availability emits again, so
     * true then false stops all status output until chat becomes usable again.
     */
    val chatConnectionStatus: Flow<ChatConnectionStatus> = chatAvailabilityProvider.canUseChat().transformLatest { canUseChat ->
        emitAll(
            if (canUseChat) {
                chatConnectionStatusFlow()
            } else {
                emptyFlow()
            },
        )
    }.retryWithIncrementalDelay { cause ->
        cause is IOException || (cause is NetworkingOperationException && cause.causedByIOException)
    }.catch { e ->
        if (e is NetworkingOperationException) {
            crashlyticsLogger.recordException(e)
            emit(ChatConnectionStatus.NOT_CONNECTED)
        } else {
            throw IllegalStateException("Cannot create chat connection status", e)
        }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * It keeps returning the chat connection status to the consumer.
     */
    private fun chatConnectionStatusFlow(): Flow<ChatConnectionStatus> = flow {
        // Short-lived status changes are ignored.
        // Only once the status has stayed NOT_CONNECTED for at least 30 seconds,
        // it starts listening to every change in status of chat connection to let UI to update.
        val repository = supportRepositoryProvider.get().chatConnectionStatusRepository
        // debounce passes a value only after 30 seconds without a newer one: NOT_CONNECTED at 0s
        // then CONNECTED at 10s yields nothing, while NOT_CONNECTED held until 30s passes the
        // filter and starts the live collection.
        emitAll(
            repository.getConnectionStatus()
                .debounce(30.seconds)
                .filter { it == com.zendesk.repository.model.ChatConnectionStatus.NOT_CONNECTED }
                .transformLatest {
                    // A fresh subscription forwards every later status without debounce; a newer
                    // debounced NOT_CONNECTED restarts it.
                    emitAll(repository.getConnectionStatus().mapNotNull { it.toChatConnectionStatus() })
                }
                .flowOn(dispatchers.default),
        )
    }

    /**
     * The when covers every repository value, so a new one needs a branch here.
     */
    private fun com.zendesk.repository.model.ChatConnectionStatus.toChatConnectionStatus(): ChatConnectionStatus? {
        return when (this) {
            com.zendesk.repository.model.ChatConnectionStatus.CONNECTED -> {
                ChatConnectionStatus.CONNECTED
            }

            com.zendesk.repository.model.ChatConnectionStatus.CONNECTING -> {
                ChatConnectionStatus.CONNECTING
            }

            com.zendesk.repository.model.ChatConnectionStatus.NOT_CONNECTED -> {
                ChatConnectionStatus.NOT_CONNECTED
            }

            com.zendesk.repository.model.ChatConnectionStatus.NOT_ENTITLED -> {
                // No UI change in this case, therefore returning null which will be filtered out.
                null
            }
        }
    }
}
