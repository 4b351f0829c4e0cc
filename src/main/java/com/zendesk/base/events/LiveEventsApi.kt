/*
 * Suspends to produce an untyped event Flow for one ticket, given requester and assignment.
 */
package com.zendesk.base.events

import kotlinx.coroutines.flow.Flow

interface LiveEventsApi {
  suspend fun getEvents(
    ticketId: Long,
    requesterId: Long,
    assignedToCurrentUser: Boolean,
  ): Flow<Any>
}
