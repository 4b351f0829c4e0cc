/*
 * Reads the merge parameters from the activity's intent, looks up ticket text from a data source,
 * and submits the merge. submitMerge builds a MergeTicketRequest from the intent's merging ids and
 * the two comments and sends it through the ticket provider. It then registers the returned job
 * id, with every affected ticket id, in the background job manager. The work runs on the IO
 * scheduler and the result is delivered on the main thread. The comment state lives in the
 * activity cache under one fixed key, so it is tied to that cache rather than to this model
 * instance.
 */
package com.zendesk.android.features.quickmerge.summary

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.datasource.DataSource
import com.zendesk.android.ext.toObservable
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager
import com.zendesk.android.storage.ActivityCache
import com.zendesk.api2.model.internal.MergeTicketRequest
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.provider.TicketProvider
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Key for the MergeTicketState entry in the activity cache; the getter and setter below must use
 * the same key.
 */
private const val MERGE_TICKET_STATE = "merge_ticket_comment_state"

class MergeSummaryModel(
    private val activity: MergeSummaryActivity,
    private val dataSource: DataSource<Ticket, Long>,
    private val ticketProvider: TicketProvider,
    private val ticketBackgroundJobManager: TicketBackgroundJobManager,
    private val analytics: Analytics,
    private val activityCache: ActivityCache) {

    fun destinationTicketId() = MergeSummaryActivity.getDestinationTicketIdFromIntent(activity.intent)

    fun destinationTicketSubject() = MergeSummaryActivity.getDestinationTicketSubjectFromIntent(activity.intent)

    fun mergingTicketIds() = MergeSummaryActivity.getMergingTicketIdsFromIntent(activity.intent).toList()

    fun finish() = activity.finish()

    fun getTicketSubject(ticketId: Long) = dataSource.getItemById(ticketId)?.subject

    fun getTicketDescription(ticketId: Long) = dataSource.getItemById(ticketId)?.description

    /**
     * Prefers the body of the last comment and falls back to the first comment's body when the
     * last comment or its body is null. Returns null if the ticket is not in the data source.
     */
    fun getComment(ticketId: Long) = dataSource.getItemById(ticketId)?.lastComment?.body ?: dataSource.getItemById(ticketId)?.firstComment?.body

    fun submitMerge(destinationComment: String, sourceComment: String): Observable<Unit> {
            val mergeTicketIds = mergingTicketIds()
            val destinationTicketId = destinationTicketId()
            val requestData =
                MergeTicketRequest(
                    mergeTicketIds,
                    destinationComment,
                    sourceComment
                )
            // The job is tracked against the merging ids plus the destination, e.g. merging [3, 4]
            // into 9 records [3, 4, 9]. subscribeOn affects the whole chain wherever it appears,
            // so the request itself runs on IO.
            return ticketProvider.mergeTickets(destinationTicketId, requestData)
                .toObservable()
                .flatMap { jobStatus -> ticketBackgroundJobManager.addJobId(jobStatus.id, mergeTicketIds + destinationTicketId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendAnalyticsEvent(event: AnalyticsEvent) = analytics.trackEvent(event)

    /**
     * The getter creates and caches an empty MergeTicketState on first read; the setter overwrites
     * the cached entry.
     */
    var mergeTicketState: MergeTicketState
        get() = activityCache.getOrPut(MERGE_TICKET_STATE) {
            MergeTicketState()
        }
        set(mergeTicketState) {
            activityCache.put(MERGE_TICKET_STATE, mergeTicketState)
        }
}
