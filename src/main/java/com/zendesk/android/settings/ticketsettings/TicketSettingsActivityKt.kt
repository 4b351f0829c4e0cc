/*
 * Records an analytics event when the ticket reply type changes, sending the chosen
 * TicketCommentMode as a fixed string under reply_type. The JvmName names the generated class
 * TicketSettingsActivityKt for Java callers.
 */
@file:JvmName("TicketSettingsActivityKt")

package com.zendesk.android.settings.ticketsettings

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.ticketdetails.settings.TicketCommentMode

internal fun Analytics.trackCommentModeChange(ticketCommentMode: TicketCommentMode) {
    trackEvent(
        AnalyticsEvent(
            name = "Support_Android_Ticket_Reply_Type_Changed",
            "reply_type" to ticketCommentMode.toAnalyticsString()
        )
    )
}

/**
 * Exhaustive mapping, so these three strings are the only reply_type values ever sent.
 */
private fun TicketCommentMode.toAnalyticsString() = when (this) {
    TicketCommentMode.DEFAULT -> "system_default"
    TicketCommentMode.PUBLIC -> "public"
    TicketCommentMode.PRIVATE -> "private"
}
