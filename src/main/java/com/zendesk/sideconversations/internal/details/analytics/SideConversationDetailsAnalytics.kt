/*
 * Sends two analytics events for side conversations: a viewed event that carries the channel type,
 * and a message-sent event. The viewed event goes out at most once per instance, guarded by a
 * flag. The message-sent event goes out on every call.
 */
package com.zendesk.sideconversations.internal.details.analytics

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.internal.analytics.toAnalyticsString
import javax.inject.Inject

internal class SideConversationDetailsAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * Set only after the viewed event is handed to trackEvent and never reset, so later calls on
     * the same instance send nothing.
     */
    private var screenViewTracked = false

    fun trackSideConversationViewed(channel: SideConversation.ThreadChannel) {
        if (!screenViewTracked) {
            val analyticsEvent = AnalyticsEvent(
                name = "Support_Android_Side_Conversation_Viewed",
                "channel_type" to map(channel).toAnalyticsString(),
            )
            analytics.trackEvent(analyticsEvent)
            screenViewTracked = true
        }
    }

    fun trackSideConversationMessageSent() {
        analytics.trackEvent(AnalyticsEvent(name = "Support_Android_Side_Conversation_Message_Sent"))
    }
    /**
     * Maps the repository channel enum onto SideConversationChannel, whose toAnalyticsString gives
     * the channel_type value; the when covers each case with no else branch.
     */
    private fun map(channel: SideConversation.ThreadChannel): SideConversationChannel = when (channel) {
        SideConversation.ThreadChannel.EMAIL -> SideConversationChannel.EMAIL
        SideConversation.ThreadChannel.CHILD_TICKET -> SideConversationChannel.CHILD_TICKET
        SideConversation.ThreadChannel.SLACK -> SideConversationChannel.SLACK
        SideConversation.ThreadChannel.TEAMS -> SideConversationChannel.TEAMS
    }
}
