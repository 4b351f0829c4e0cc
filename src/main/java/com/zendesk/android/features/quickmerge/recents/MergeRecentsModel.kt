/*
 * Data access for the merge-recents screen, wrapping the activity's launch intent, the cached
 * ticket source, a remote ticket provider and analytics. The status of the merging ticket is read
 * synchronously from the cache, while the destination ticket is fetched remotely as an Observable.
 */
package com.zendesk.android.features.quickmerge.recents

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.datasource.DataSource
import com.zendesk.android.ext.toObservable
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.internal.TicketWrapper
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.provider.TicketProvider
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MergeRecentsModel(
    private val activity: MergeRecentsActivity,
    private val analytics: Analytics,
    private val provider: TicketProvider,
    private val dataSource: DataSource<Ticket, Long>
) {

    fun getTicketIdsToMergeFromIntent() = MergeRecentsActivity.getTicketIdsFromIntent(activity.intent)

    fun getRequesterFromIntent() = MergeRecentsActivity.getRequestersFromIntent(activity.intent)

    fun getMergingTicketStatus(ticketId: Long): Status? {
        return dataSource.getItemById(ticketId)?.status
    }

    /**
     * The fetch runs on the IO scheduler and delivers on the Android main thread, so subscribers
     * can update views directly.
     */
    fun getDestinationTicketStatus(ticketId: Long): Observable<TicketWrapper> {
        return provider.getTicketById(ticketId)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendAnalyticsEvent(event: AnalyticsEvent) {
        analytics.trackEvent(event)
    }
}
