/*
 * Marks a ticket as read through the conversation repository, using the current time. A networking
 * failure is swallowed so the caller carries on, while any other exception still propagates.
 */
package com.zendesk.ticketdetails.internal.model.edit.read

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import java.time.Instant
import javax.inject.Inject

internal class MarkAsRead @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider
) {

    suspend fun markAsRead(ticketId: Long) {
        try {
            repositoryProvider
                .get()
                .conversationRepository
                .markRead(ticketId, Instant.now())
        } catch (e: NetworkingOperationException) {
            // Network failures are ignored.
        }
    }
}
