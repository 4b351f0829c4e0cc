/*
 * Declares a suspending source of untyped live events for one ticket.
 */
package com.zendesk.base.event

import kotlinx.coroutines.flow.Flow

interface LiveEventApi {
    suspend fun getEvents(
        ticketId: Long,
        requesterId: Long,
        assignedToCurrentUser: Boolean
    ): Flow<Any?>
}
