/*
 * Sends bulk-edit analytics events through BulkEditModel, one when the screen opens and one when
 * an edit is submitted, each tagged with the ticket count as a string property.
 */
package com.zendesk.android.features.bulkedit

import com.zendesk.analytics.events.AnalyticsEvent

internal fun sendOpenAnalyticsEvent(model: BulkEditModel, ticketCount: Int) {
    model.sendAnalyticsEvent(
        AnalyticsEvent(
            "Support_Android_Bulk_Edit_Opened",
            listOf(AnalyticsEvent.Property("bulk_edit_ticket_count", ticketCount.toString())),
        ),
    )
}

internal fun sendSubmittedAnalyticsEvent(model: BulkEditModel, ticketCount: Int) {
    model.sendAnalyticsEvent(
        AnalyticsEvent(
            "Support_Android_Bulk_Edit_Submitted",
            listOf(AnalyticsEvent.Property("bulk_edit_ticket_count", ticketCount.toString())),
        ),
    )
}
