/*
 * Describes the Retrofit endpoint for that call: an authenticated DELETE that sends the ticket id
 * and app value as query parameters.
 */
package com.zendesk.supportclassic.internal

import com.zendesk.base.network.RequiresAuthentication

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Query

internal interface NotificationsService {
    @RequiresAuthentication
    @DELETE("/api/v2/notifications/push")
    suspend fun markAllAsReadForTicket(
        @Query("ticket_id") ticketId: Long,
        @Query("mobile_app") mobileApp: String
    ): Response<Unit>
}
