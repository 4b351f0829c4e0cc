/*
 * Single suspending call taking a ticket id and returning Unit on success or failure.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError

interface NotificationApi {
    suspend fun markAllNotificationsAsReadForTicket(ticketId: Long): ResponseOrError<Unit, Unit>
}
