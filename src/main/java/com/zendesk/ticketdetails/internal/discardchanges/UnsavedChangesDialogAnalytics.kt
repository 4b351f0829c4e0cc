package com.zendesk.ticketdetails.internal.discardchanges

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.conversations.model.discardchanges.DiscardChangesDialogResult
import javax.inject.Inject

internal class UnsavedChangesDialogAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * Sends one analytics event, adding the chosen option as a lowercase string under the key
     * option_selected.
     */
    fun trackUnsavedChangesDialogEvent(result: DiscardChangesDialogResult) {
        analytics.trackEvent(
            AnalyticsEvent(
                name = "Support_Android_Ticket_Unsaved_Changes_Dialog",
                "option_selected" to
                    result.toAnalyticsValue(),
            )
        )
    }

    /**
     * The when is exhaustive over the enum, so a new result value will not compile until it is
     * given an analytics string here.
     */
    private fun DiscardChangesDialogResult.toAnalyticsValue(): String =
        when (this) {
            DiscardChangesDialogResult.DISCARD -> "discard"
            DiscardChangesDialogResult.CANCEL -> "cancel"
        }
}
