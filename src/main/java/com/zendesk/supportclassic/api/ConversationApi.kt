/*
 * Suspending markRead call taking a ticket id and an Instant timestamp; success carries Unit.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import java.time.Instant

interface ConversationApi {

    suspend fun markRead(ticketId: Long, timestamp: Instant): ResponseOrError<Unit, Unit>
}
