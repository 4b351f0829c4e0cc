package com.zendesk.android.messaging

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.ticket.canUseChat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ChatAvailabilityProvider @Inject constructor(
    private val repository: SupportRepositoryProvider,
    private val currentUserIdProvider: CurrentUserIdProvider,
) {

    fun canUseChat(): Flow<Boolean> {
        // transformLatest cancels the previous user's account stream when the id changes, so a
        // stale account never emits after a switch.
        return currentUserIdProvider.currentUserIdFlow.transformLatest { currentUserId ->
            emitAll(
                if (currentUserId == null) {
                    // A null user id always yields false.
                    flowOf(false)
                } else {
                    repository.get()
                        .getAccountParams(currentUserId)
                        .map { it.canUseChat() }
                },
            )
        }
    }
}
