/*
 * Implements the notifications call by passing the ticket id and a fixed app value to a
 * Retrofit-built service, then turning its Response into a ResponseOrError.
 */
package com.zendesk.supportclassic.internal

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.NotificationsApi

import retrofit2.Retrofit

internal class NotificationsApiImpl(private val retrofit: Retrofit) : NotificationsApi {

    /**
     * Built lazily, so the Retrofit proxy is only created when the first request is made.
     */
    private val notificationsService by lazy { retrofit.create(NotificationsService::class.java) }

    override suspend fun markAllNotificationsAsReadForTicket(ticketId: Long): ResponseOrError<Unit, Unit> =
        notificationsService
            .markAllAsReadForTicket(ticketId = ticketId, mobileApp = MOBILE_APP_PARAMETER)
            .toResponse { }

    companion object {
        private const val MOBILE_APP_PARAMETER = "com.zendesk.agent.scarlett.v2"
    }
}
