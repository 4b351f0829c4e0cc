/*
 * Reports call-recording playback actions as one analytics event, tagged with the action and, when
 * a conversation message is given, with its message type.
 */
package com.zendesk.ticketdetails.internal.model.edit.callrecordings

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.ticketdetails.analytics.toAnalyticsString
import com.zendesk.ticketdetails.internal.model.edit.callrecordings.CallRecordingPlayer.Action

import javax.inject.Inject

internal class CallRecordingAnalytics @Inject constructor(private val analytics: Analytics) {
    fun trackAction(action: Action, messageEvent: TicketConversation?) {
        analytics.trackEvent(
            AnalyticsEvent(
                name = "Support_Android_Message_Playback",
                *listOfNotNull(
                    "action" to action.toAnalyticsString(),
                    messageEvent?.let {
                        "message_type" to it.toAnalyticsString()
                    }
                ).toTypedArray()
            )
        )
    }

    /**
     * Pause is matched by equality, Play and Seek by type; all three must stay covered for this
     * when to compile.
     */
    private fun Action.toAnalyticsString() = when (this) {
        Action.Pause -> "pause"
        is Action.Play -> "play"
        is Action.Seek -> "seek"
    }
}
