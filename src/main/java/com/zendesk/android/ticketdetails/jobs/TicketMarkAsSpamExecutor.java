/*
 * Marks one ticket as spam through the injected TicketProvider. Failures are logged as warnings,
 * and a successful response is ignored.
 */
package com.zendesk.android.ticketdetails.jobs;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;

public class TicketMarkAsSpamExecutor implements JobExecutor<Long> {

    private static final String TAG = TicketMarkAsSpamExecutor.class.getSimpleName();

    @Inject
    TicketProvider ticketProvider;

    @Inject
    @Named("viewTicketsSource")
    DataSource<Ticket, Long> dataSource;

    /**
     * Unlike TicketDeleteExecutor's constructor, this one is public. It injects both fields from
     * the user component, which must be ready when the executor is created.
     */
    public TicketMarkAsSpamExecutor() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public Subscription execute(Long ticketId) {
        // The transformer chooses the threads for the request and its callbacks. The returned
        // Subscription is the only handle for cancelling the request.
        return ZendeskRxJavaAdapter.toObservable(ticketProvider.markTicketAsSpam(ticketId))
                                   .compose(new IoToMainThreadObservableTransformer<>())
                                   .subscribe(response -> {
                                   }, error -> {
                                       Logger.w(TAG, "Error marking ticket as spam: ", error);
                                   });
    }
}
