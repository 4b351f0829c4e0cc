/*
 * Android side of the recents step: it holds the hosting activity and turns presenter requests
 * into a search launch with a result code, a launch of the summary screen and error dialogs. It
 * extends FrameLayout only to get a Context and its resources. The summary launch and both ways of
 * leaving the error dialog finish the hosting activity.
 */
package com.zendesk.android.features.quickmerge.recents

import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zendesk.android.R
import com.zendesk.android.features.quickmerge.summary.MergeSummaryActivity
import com.zendesk.android.features.search.core.SearchActivity
import com.zendesk.api2.model.search.filter.IncrementalFilter

class MergeRecentsView(private val activity: AppCompatActivity) : FrameLayout(activity) {

    fun startMergeSummaryActivity(
        mergeIntoTicketId: Long,
        ticketIdsToMerge: LongArray,
        ticketSubject: String
    ) {
        MergeSummaryActivity.start(
            activity = activity,
            ticketIdToMergeInto = mergeIntoTicketId,
            ticketIdsToMerge = ticketIdsToMerge,
            ticketSubject = ticketSubject
        )
        // Finishing here means back navigation from the summary does not return to this screen.
        activity.finish()
    }

    fun startSearchActivityForResult(requestFilter: IncrementalFilter) {
        // The search result comes back to the hosting activity's onActivityResult under request
        // code 21.
        SearchActivity.build(activity)
            .forTicketsOnly()
            .withBaseFilter(requestFilter)
            .withEmptyStateMessage(R.string.quick_merge_search_empty_state_message)
            // Request code for the quick merge ticket search
            .startForResult(21)
    }

    fun finish() {
        activity.finish()
    }

    /**
     * The message is a string resource id resolved through this view's resources. Both the cancel
     * button and a dialog cancel finish the activity, so the dialog always ends the screen.
     */
    fun showErrorDialogWithMessage(message: Int) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.quick_merge_ticket_merge_title)
            .setMessage(resources.getString(message))
            .setNegativeButton(R.string.dialog_fragment_cancel_action) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setOnCancelListener { finish() }
            .show()
    }
}
