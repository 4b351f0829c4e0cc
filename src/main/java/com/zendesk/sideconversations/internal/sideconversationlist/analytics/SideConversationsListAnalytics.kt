/*
 * Reports that the side conversations list was viewed: every call sends one fixed-name event, with
 * no check for repeats.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.analytics

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent

import javax.inject.Inject

internal class SideConversationsListAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    fun trackSideConversationsListViewed() {
        analytics.trackEvent(AnalyticsEvent("Support_Android_Side_Conversations_List_Viewed"))
    }
}
