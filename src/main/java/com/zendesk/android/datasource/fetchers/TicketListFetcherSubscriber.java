/*
 * Delivers a fetched ticket list into a data source: each list is appended and the source's state
 * reset, and any error is logged and passed to the source. Completion does nothing, so the source
 * changes only on data or on error.
 */
package com.zendesk.android.datasource.fetchers;

import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.logger.Logger;

import java.util.List;

import rx.Subscriber;

class TicketListFetcherSubscriber extends Subscriber<List<Ticket>> {

    private static final String TAG = TicketListFetcherSubscriber.class.getSimpleName();

    private final DataSource<Ticket, ?> dataSource;

    TicketListFetcherSubscriber(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.w(TAG, "Error internalFetchTickets", throwable);
        dataSource.emitError(throwable);
    }

    @Override
    public void onNext(List<Ticket> tickets) {
        dataSource.addData(tickets);
        dataSource.resetState();
    }

    @Override
    public void onCompleted() {

    }
}
