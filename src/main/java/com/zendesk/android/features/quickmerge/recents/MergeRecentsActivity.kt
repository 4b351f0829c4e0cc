/*
 * Screen for picking a quick-merge destination. Its static start methods pack the tickets to
 * merge, and optionally requester ids, into the launching intent, and the internal getters read
 * them back. onCreate injects the presenter and view from the merge-recents subcomponent, then
 * sets the view and starts the presenter. A search launched with SEARCH_REQUEST_CODE returns
 * through onActivityResult and is passed to the presenter as a Result.
 */
package com.zendesk.android.features.quickmerge.recents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.features.search.core.SearchActivity
import javax.inject.Inject

class MergeRecentsActivity : AppCompatActivity() {

    @Inject
    internal lateinit var presenter: MergeRecentsPresenter

    @Inject
    internal lateinit var view: MergeRecentsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because setContentView and presenter.onCreate both use the
        // lateinit fields.
        ZendeskScarlett.getInstance().userComponentEntryPoint.mergeRecentsComponent(MergeRecentsModule(this))
            .inject(this)
        setContentView(view)
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (SEARCH_REQUEST_CODE == requestCode) {
            // A cancelled search and a missing intent both reach the presenter as a failure, so
            // the presenter hears back on every return for this request code.
            if (data != null && RESULT_OK == resultCode) {
                val result = SearchResult(
                    SearchActivity.getTicketIdFromResultIntent(data),
                    SearchActivity.getTicketSubjectFromResultIntent(data),
                    SearchActivity.getTicketStatusFromResultIntent(data)
                )

                presenter.onSearchResult(Result.success(result))
            } else {
                presenter.onSearchResult(Result.failure(IllegalArgumentException("Activity Search result came back as error")))
            }
        }
    }

    companion object {
        const val SEARCH_REQUEST_CODE = 21
        private const val INTENT_KEY_TICKET_IDS = "tickets_ids"
        private const val INTENT_KEY_REQUESTER = "requester"

        @JvmStatic
        fun start(
            activity: Activity,
            requesterIds: List<Long>,
            mergeTicketIds: LongArray
        ) {

            // Requester ids are deduplicated and sent as strings, so [5, 5, 9] becomes ["5", "9"].
            val requestIdStrings = requesterIds
                .asSequence()
                .distinct()
                .filterNotNull()
                .map { it.toString() }
                .toList()

            val intent = Intent(activity, MergeRecentsActivity::class.java).apply {
                putStringArrayListExtra(INTENT_KEY_REQUESTER, ArrayList(requestIdStrings))
                putExtra(INTENT_KEY_TICKET_IDS, mergeTicketIds)
            }

            activity.startActivity(intent)
        }

        /**
         * This overload stores no requester list, so getRequestersFromIntent later returns an
         * empty list.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            mergeTicketIds: LongArray
        ) {

            val intent = Intent(activity, MergeRecentsActivity::class.java).apply {
                putExtra(INTENT_KEY_TICKET_IDS, mergeTicketIds)
            }

            activity.startActivity(intent)
        }

        internal fun getRequestersFromIntent(intent: Intent): List<String> =
            intent.getStringArrayListExtra(INTENT_KEY_REQUESTER) ?: emptyList()

        /**
         * A missing extra and an empty array both throw IllegalArgumentException, so any value
         * returned holds at least one ticket id.
         */
        internal fun getTicketIdsFromIntent(intent: Intent) =
            intent.getLongArrayExtra(INTENT_KEY_TICKET_IDS)
                ?.let {
                    if (it.isEmpty()) {
                        throw IllegalArgumentException(
                            "MergeRecentsActivity must be started with a list if tickets to merge"
                        )
                    }

                    it
                }
                ?: throw IllegalArgumentException(
                    "MergeRecentsActivity must be started with a list if tickets to merge"
                )
    }
}
