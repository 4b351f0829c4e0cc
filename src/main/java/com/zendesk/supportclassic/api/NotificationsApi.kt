/*
 * Declares one suspending call that marks all notifications as read for one ticket.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError

interface NotificationsApi {
    suspend fun markAllNotificationsAsReadForTicket(ticketId: Long): ResponseOrError<Unit, Unit>
}
