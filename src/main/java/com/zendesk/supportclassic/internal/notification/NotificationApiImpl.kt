/*
 * Marks all push notifications for a ticket as read by issuing the service's DELETE call with the
 * ticket id and a fixed app identifier; the Retrofit service is created lazily on first use.
 */
package com.zendesk.supportclassic.internal.notification

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.NotificationApi
import com.zendesk.supportclassic.internal.toResponse
import retrofit2.Retrofit

internal class NotificationApiImpl(private val retrofit: Retrofit) : NotificationApi {
    private val notificationService by lazy { retrofit.create(NotificationService::class.java) }

    override suspend fun markAllNotificationsAsReadForTicket(ticketId: Long): ResponseOrError<Unit, Unit> =
        notificationService.markAllAsReadForTicket(
            ticketId = ticketId,
            mobileApp = MOBILE_APP_PARAMETER
        ).toResponse { }

    companion object {
        private const val MOBILE_APP_PARAMETER = "com.zendesk.agent.scarlett.v2"
    }
}
