/*
 * Loads one batch of tickets for an explicit array of ids, the key set through setKey, without
 * paging. Users and commenters from the response go into the user cache first. The tickets then
 * pass through fetchAdditionalRequiredUserIdentities and are appended to the DataSource. Finally
 * its total is set to its item count and its new-list state is reset.
 */
package com.zendesk.android.datasource.fetchers;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import javax.inject.Inject;

import rx.Subscription;

public class IdListTicketsFetcher extends TicketsFetcher<long[]> {

    private static final String TAG = IdListTicketsFetcher.class.getSimpleName();

    private long[] ticketIds;

    @Inject TicketProvider ticketProvider;
    @Inject UserCache userCache;

    @SuppressWarnings("unchecked")
    IdListTicketsFetcher(DataSource ticketSource) {
        super(ticketSource);

        // Dagger fills ticketProvider and userCache here, after super returns, so those fields are
        // still null while the superclass constructor runs.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    protected Subscription internalSubscribe() {

        // ticketIds must be set by setKey before this runs; errors are logged and forwarded to the
        // DataSource's observers.
        return ZendeskRxJavaAdapter.toObservable(ticketProvider.getTicketsById(ticketIds))
                .compose(new IoToMainThreadObservableTransformer<>())
                .doOnNext(wrapper -> {
                    userCache.addAllUsers(wrapper.getUsers());
                    userCache.addCommenters(wrapper.getCommenters());
                })
                .map(wrapper -> wrapper.getTickets())
                .flatMap(this::fetchAdditionalRequiredUserIdentities)
                .subscribe(tickets -> {
                            ticketSource.addData(tickets);
                            // Total is the number of items held so far, since no further pages are
                            // requested for an id list.
                            ticketSource.setTotalItemCount(ticketSource.getItemCount());
                            ticketSource.resetState();
                        }, e -> {
                            Logger.w(TAG, "Error fetching Tickets Results:", e);
                            ticketSource.emitError(e);
                        });
    }

    @Override
    public void setKey(long[] key) {
        this.ticketIds = key;
    }

    @Override
    public long[] getKey() {
        return ticketIds;
    }
}
