/*
 * Builds quick-merge analytics events and hands each to the model's sendAnalyticsEvent, which
 * tracks it. The open and submit events carry the merge ticket count as a string property. The two
 * not-permitted events share one event name and differ only in the reason_code property, so a
 * closed-status refusal can be told apart from an origin-equals-destination refusal.
 */
package com.zendesk.android.features.quickmerge

import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.features.quickmerge.recents.MergeRecentsModel
import com.zendesk.android.features.quickmerge.summary.MergeSummaryModel

/**
 * The Int count is sent as its decimal string, so a count of 3 is sent as "3".
 */
fun sendMergeOpenAnalyticsEvent(
    model: MergeRecentsModel,
    mergeTicketCount: Int
) {
    model.sendAnalyticsEvent(
        AnalyticsEvent(
            "Support_Android_Merge_Opened",
            listOf(AnalyticsEvent.Property("merge_ticket_count", mergeTicketCount.toString()))
        )
    )
}

fun sendMergeSubmittedAnalyticsEvent(
    model: MergeSummaryModel,
    mergeTicketCount: Int
) {
    model.sendAnalyticsEvent(
        AnalyticsEvent(
            "Support_Android_Merge_Submitted",
            listOf(AnalyticsEvent.Property("merge_ticket_count", mergeTicketCount.toString()))
        )
    )
}

fun sendMergeNotPermittedStatusClosedAnalyticsEvent(
    model: MergeRecentsModel
) {
    model.sendAnalyticsEvent(
        AnalyticsEvent(
            "Support_Android_Quick_Merge_Not_Permitted",
            listOf(AnalyticsEvent.Property("reason_code", "Status_Closed"))
        )
    )
}

fun sendMergeNotPermittedOriginIsDestinationAnalyticsEvent(
    model: MergeRecentsModel
) {
    model.sendAnalyticsEvent(
        AnalyticsEvent(
            "Support_Android_Quick_Merge_Not_Permitted",
            listOf(AnalyticsEvent.Property("reason_code", "Origin_Is_Destination"))
        )
    )
}
