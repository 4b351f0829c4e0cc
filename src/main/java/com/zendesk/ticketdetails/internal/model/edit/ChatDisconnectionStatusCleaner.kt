/*
 * Builds the short inner flow that ChatDisconnectionStatusProvider starts again for each new
 * status.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.compose.banner.Banner
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the provided [status] and, if it's [ChatDisconnectionStatusProvider.ChatDisconnectionStatus.RECONNECTED],
 * cleans it by emitting `null` after [com.zendesk.compose.banner.Banner.LENGTH_SHORT].
 */
internal class ChatDisconnectionStatusCleaner @Inject constructor() {

    fun getStatusFlow(
        status: ChatDisconnectionStatusProvider.ChatDisconnectionStatus,
    ): Flow<ChatDisconnectionStatusProvider.ChatDisconnectionStatus?> = flow {
        emit(status)
        // The flow is cold, so the delay runs again on each collection. If the collector cancels
        // before the delay ends, as transformLatest does when a newer status arrives, the null is
        // never emitted. Other statuses stay until they are replaced.
        if (status == ChatDisconnectionStatusProvider.ChatDisconnectionStatus.RECONNECTED) {
            delay(Banner.LENGTH_SHORT)
            emit(null)
        }
    }
}
