/*
 * Retrofit definition of an authenticated DELETE to the push notifications endpoint, narrowed by
 * ticket and app through query parameters.
 */
package com.zendesk.supportclassic.internal.notification

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Query

internal interface NotificationService {
    @RequiresAuthentication
    @DELETE("/api/v2/notifications/push")
    suspend fun markAllAsReadForTicket(
        @Query("ticket_id") ticketId: Long,
        @Query("mobile_app") mobileApp: String
    ): Response<Unit>
}
