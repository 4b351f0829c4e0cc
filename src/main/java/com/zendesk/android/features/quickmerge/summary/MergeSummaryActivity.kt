/*
 * Hosts the merge summary screen. onCreate injects the presenter and view through a subcomponent
 * built for this activity, gives the view its presenter, shows the view and only then calls
 * presenter.onCreate. Back presses and comment-editor results are forwarded. The companion writes
 * the three intent extras in start and reads them back through getters that validate them.
 */
package com.zendesk.android.features.quickmerge.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendesk.android.ZendeskScarlett
import javax.inject.Inject

class MergeSummaryActivity : AppCompatActivity() {

    @Inject
    internal lateinit var presenter: MergeSummaryPresenter

    @Inject
    internal lateinit var view: MergeSummaryView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject
        ZendeskScarlett.getInstance().userComponentEntryPoint.mergeSummaryComponent(MergeSummaryModule(this))
            .inject(this)

        // Set before the view is shown and before presenter.onCreate, so the view already has its
        // presenter when content appears.
        view.setPresenter(presenter)

        setContentView(view)

        presenter.onCreate()
    }

    override fun onDestroy() {
        // Subscriptions are cleared before the activity's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java", ReplaceWith("view.onBackPressed()"))
    override fun onBackPressed() {
        // The back press is not passed to super, so the activity stays open unless the forwarded
        // handling finishes it.
        view.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 42: merging comment editor, 43: destination comment editor
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == 42 || requestCode == 43)
        ) {
            // A null data intent is ignored, and a missing comment extra becomes an empty comment.
            data?.let {
                val comment = data.getStringExtra("bulk_edit_comment_value") ?: ""
                presenter.onCommentResult(comment, requestCode)
            }
        }
        // super still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val INTENT_KEY_TICKET_MERGE_INTO = "merge_into_ticket_id"
        const val INTENT_KEY_TICKETS_TO_MERGE = "ticket_ids_to_merge"
        const val INTENT_KEY_TICKET_SUBJECT = "ticket_subject"

        @JvmStatic
        fun start(
            activity: Activity,
            ticketIdToMergeInto: Long,
            ticketIdsToMerge: LongArray,
            ticketSubject: String
        ) {
            // Launched with startActivity, so no result returns to the caller.
            val intent = Intent(activity, MergeSummaryActivity::class.java)
            intent.putExtra(INTENT_KEY_TICKET_MERGE_INTO, ticketIdToMergeInto)
            intent.putExtra(INTENT_KEY_TICKETS_TO_MERGE, ticketIdsToMerge)
            intent.putExtra(INTENT_KEY_TICKET_SUBJECT, ticketSubject)
            activity.startActivity(intent)
        }

        fun getDestinationTicketIdFromIntent(intent: Intent): Long {
            require(intent.hasExtra(INTENT_KEY_TICKET_MERGE_INTO)) {
                "MergeSummaryActivity must be started with a ticket id"
            }
            // require throws IllegalArgumentException when the extra is absent. The default of 0
            // is returned only if the extra exists but is not a long.
            return intent.getLongExtra(INTENT_KEY_TICKET_MERGE_INTO, 0)
        }

        fun getMergingTicketIdsFromIntent(intent: Intent): LongArray {
            require(intent.hasExtra(INTENT_KEY_TICKETS_TO_MERGE)) {
                "MergeSummaryActivity must be started with a ticket ids to merge"
            }
            // A missing or empty array fails the require below.
            val ticketIds = intent.getLongArrayExtra(INTENT_KEY_TICKETS_TO_MERGE) ?: longArrayOf()
            require(ticketIds.isNotEmpty()) {
                "MergeSummaryActivity must be started with a ticket ids to merge"
            }
            return ticketIds
        }

        fun getDestinationTicketSubjectFromIntent(intent: Intent): String {
            // The subject is optional and defaults to an empty string.
            return intent.getStringExtra(INTENT_KEY_TICKET_SUBJECT) ?: ""
        }
    }
}
