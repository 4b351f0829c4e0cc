/*
 * Sends ticket-detail analytics events: a viewed event tagged with the ticket's via channel, and a
 * bare event when a user profile is opened from an avatar.
 */
package com.zendesk.ticketdetails.internal.model.edit.analytics

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.ticketdetails.analytics.AnalyticsEvents
import com.zendesk.ticketdetails.internal.model.edit.TicketInfo

import javax.inject.Inject

internal class EditTicketAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackTicketViewed(ticketInfo: TicketInfo) {
        val viaChannel: ViaChannel = getViaChannel(ticketInfo)
        analytics.trackEvent(
            AnalyticsEvent(
                name = "Support_Android_Ticket_Viewed",
                "via_channel" to with(AnalyticsEvents) { viaChannel.toAnalyticsString() }
            )
        )
    }

    fun trackAccessedUserProfileViaAvatar() {
        analytics.trackEvent(
            AnalyticsEvent(
                name = "Support_Android_Accessed_User_Profile_Via_Avatar"
            )
        )
    }

    /**
     * The when is used as an expression, so any new TicketInfo subtype needs its own branch here.
     */
    private fun getViaChannel(ticketInfo: TicketInfo) = when (ticketInfo) {
        is TicketInfo.Edit -> {
            ticketInfo.via.channel
        }
    }
}
