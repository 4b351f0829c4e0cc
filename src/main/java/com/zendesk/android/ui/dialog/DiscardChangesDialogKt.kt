/*
 * Sends one analytics event for the unsaved-changes dialog, with the option DiscardChangesDialog
 * passes: discard or cancel.
 */
package com.zendesk.android.ui.dialog

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent

internal fun Analytics.trackUnsavedChangesDialogEvent(optionSelected: String) {
    trackEvent(
        AnalyticsEvent(
            "Support_Android_Ticket_Unsaved_Changes_Dialog",
            "option_selected" to optionSelected
        )
    )
}
