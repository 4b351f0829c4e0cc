/*
 * Keeps the support repository's chat connection in step with app and account state for the length
 * of a user session. When a session starts, a Boolean flow is built from four inputs in order:
 * foreground state, the redesigned ticket UI flag, internet availability and chat availability.
 * Each change in that flow connects or disconnects chat, and collection runs in the user session
 * scope. A later condition is only observed while every earlier one is true, so any false earlier
 * condition yields false. When collection ends, including when that scope is cancelled, chat is
 * disconnected.
 */
package com.zendesk.android.networking

import com.zendesk.android.messaging.ChatAvailabilityProvider
import com.zendesk.android.overmind.OvermindListener
import com.zendesk.android.ticketdetails.launcher.RedesignedTicketUiAvailabilityResolver
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.coroutines.retryWithIncrementalDelay
import com.zendesk.base.coroutines.UserSessionScopeProvider
import com.zendesk.base.network.NetworkStateProvider
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import java.io.IOException
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class ChatConnectionInitializer @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
    private val foregroundStateProvider: ForegroundStateProvider,
    private val networkStateProvider: NetworkStateProvider,
    private val userSessionScopeProvider: UserSessionScopeProvider,
    private val chatAvailabilityProvider: ChatAvailabilityProvider,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val redesignedTicketUiAvailabilityResolver: RedesignedTicketUiAvailabilityResolver,
) : OvermindListener {

    override suspend fun onSessionStarted() {
        val supportRepository = supportRepositoryProvider.get()

        shouldConnectChat().onEach { shouldConnect ->
            if (shouldConnect) {
                supportRepository.connectChat()
            } else {
                supportRepository.disconnectChat()
            }
        }.onCompletion {
            // NonCancellable lets the suspending disconnect finish even when completion comes from
            // cancelling the session scope.
            withContext(NonCancellable) {
                supportRepository.disconnectChat()
            }
        }.launchIn(userSessionScopeProvider.scope)
    }

    override suspend fun onSessionEnded() {
        // no-op as chat connection terminate when user session scope is cancelled.
    }

    private fun shouldConnectChat(): Flow<Boolean> {
        // Going to the foreground passes through at once, but going to the background waits 10
        // seconds and is dropped if the foreground returns first. For example, leaving the app for
        // 4 seconds never disconnects chat.
        val isAppInForeground = foregroundStateProvider.isAppInForeground()
            .debounce { isForeground -> if (isForeground) Duration.ZERO else 10.seconds }
            .distinctUntilChanged()

        val isInternetConnectionAvailable = networkStateProvider.isInternetConnectionAvailable()
        val isNewUiAvailable = redesignedTicketUiAvailabilityResolver.observeRedesignedTicketUiEnabled()
        val isChatFeatureAvailable = isChatFeatureAvailable()

        // Each flatMapLatest drops its previous inner flow when its input changes. The final
        // distinctUntilChanged merges equal values coming from different stages. For example,
        // false from no network followed by false from chat being unavailable gives only one
        // disconnect.
        return isAppInForeground.flatMapLatest { isInForeground ->
            if (isInForeground) isNewUiAvailable else flowOf(false)
        }.flatMapLatest { isUiRedesignFlagEnabled ->
            if (isUiRedesignFlagEnabled) isInternetConnectionAvailable else flowOf(false)
        }.flatMapLatest { isInternetAvailable ->
            if (isInternetAvailable) isChatFeatureAvailable else flowOf(false)
        }.distinctUntilChanged()
    }

    private fun isChatFeatureAvailable(): Flow<Boolean> {
        return chatAvailabilityProvider
            .canUseChat()
            .retryWithIncrementalDelay {
                // Only an IOException, direct or flagged as the cause of a
                // NetworkingOperationException, is offered for retry. Errors that are not retried
                // reach catch, which records them and ends this flow without emitting.
                it is IOException ||
                    (it is NetworkingOperationException && it.causedByIOException)
            }
            .catch { crashlyticsLogger.recordException(it) }
    }
}
