/*
 * Wraps a request for a ticket's audits of the chat-ended event type in an Observable that runs on
 * the IO scheduler and delivers on the main thread.
 */
package com.zendesk.android.ticketdetails

import com.zendesk.android.rx.SchedulerProvider
import com.zendesk.api2.model.audits.AuditEventType
import com.zendesk.api2.model.internal.TicketAuditWrapper
import com.zendesk.api2.provider.TicketProvider
import com.zendesk.task.ZendeskRxJavaAdapter

import javax.inject.Inject

import rx.Observable

class TicketAuditsProvider @Inject constructor(
        var ticketProvider: TicketProvider,
        var schedulerProvider: SchedulerProvider
) {

    fun getTicketAuditsObservable(ticketId: Long): Observable<TicketAuditWrapper?> {
        // Errors never reach subscribers, because the stream emits a single null instead, so
        // callers must handle a null value.
        return ZendeskRxJavaAdapter.toObservable(ticketProvider.getAuditsForTicketByType(ticketId, 1, AuditEventType.CHAT_ENDED.getApiValue()))
                .onErrorResumeNext(Observable.just(null))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
    }

}
