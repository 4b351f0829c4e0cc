/*
 * Drives the first quick-merge step: on create it opens a ticket search limited to the intent's
 * requester ids and to statuses before closed, then checks the ticket picked there as the merge
 * destination. A rejected pick shows an error dialog, and closing that dialog ends the screen. An
 * accepted pick passes the destination id, the origin ids and the subject to the summary screen.
 * The presenter keeps no state of its own beyond the view and model it is given.
 */
package com.zendesk.android.features.quickmerge.recents

import com.zendesk.android.R
import com.zendesk.android.features.quickmerge.sendMergeNotPermittedOriginIsDestinationAnalyticsEvent
import com.zendesk.android.features.quickmerge.sendMergeNotPermittedStatusClosedAnalyticsEvent
import com.zendesk.android.features.quickmerge.sendMergeOpenAnalyticsEvent
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.search.filter.IncrementalFilter
import rx.subscriptions.CompositeSubscription

class MergeRecentsPresenter(
    private val view: MergeRecentsView,
    private val model: MergeRecentsModel
) {

    private val compositeSubscription = CompositeSubscription()

    fun onCreate() {
        startSearchActivity()

        // The count sent with the event is the number of origin ticket ids carried in the intent.
        sendMergeOpenAnalyticsEvent(model, model.getTicketIdsToMergeFromIntent().size)
    }

    fun onDestroy() {
        compositeSubscription.clear()
    }

    fun onSearchResult(result: Result<SearchResult>) {
        if (result.isSuccess) {
            handleResults(
                destinationId = result.getOrThrow().ticketId,
                mergeIntoTicketSubject = result.getOrThrow().ticketSubject,
                destTicketStatus = result.getOrThrow().ticketStatus
            )
        }

        // A failed search result finishes the screen without a message, while a successful result
        // carries no exception, so only one of the two branches runs.
        result.exceptionOrNull()?.let {
            view.finish()
        }
    }

    private fun startSearchActivity() {
        val requesterId = model.getRequesterFromIntent()

        // The search base filter keeps the requester ids read from the intent and only statuses
        // before CLOSED, so closed tickets are normally not offered.
        val filter = IncrementalFilter().apply {
            requesters().addAll(requesterId)
            beforeStatus().addAll(listOf(Status.CLOSED.apiValue))
        }
        view.startSearchActivityForResult(filter)
    }

    private fun handleResults(
        destinationId: Long,
        mergeIntoTicketSubject: String,
        destTicketStatus: Status
    ) {
        val ticketIdsToMerge = model.getTicketIdsToMergeFromIntent()
        // The self-merge check comes first, e.g. origins [5, 7] with destination 7 give the
        // self-merge error even if ticket 7 is closed.
        val isSelfMerge = ticketIdsToMerge.any { it == destinationId }
        // Each origin's status is looked up through the model, and a single closed origin is
        // enough to reject the merge.
        val hasClosedOrigin = ticketIdsToMerge.any {
            model.getMergingTicketStatus(it) == Status.CLOSED
        }
        val isDestinationClosed = destTicketStatus == Status.CLOSED

        if (isSelfMerge) {
            sendMergeNotPermittedOriginIsDestinationAnalyticsEvent(model)
            view.showErrorDialogWithMessage(R.string.quick_merge_cannot_merge_into_self)
        } else if (isDestinationClosed || hasClosedOrigin) {
            sendMergeNotPermittedStatusClosedAnalyticsEvent(model)
            view.showErrorDialogWithMessage(R.string.quick_merge_cannot_merge_closed_ticket)
        } else {
            view.startMergeSummaryActivity(
                destinationId,
                ticketIdsToMerge,
                mergeIntoTicketSubject
            )
            view.finish()
        }
    }
}
