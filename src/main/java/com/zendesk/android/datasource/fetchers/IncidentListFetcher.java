/*
 * Loads incident tickets linked to one problem ticket, whose id is the key. The request is zipped
 * with the page number read at subscribe time, so the requested page travels with its response.
 * After the extra user lookups finish, that page number is written back, and page one empties the
 * DataSource. The wrapper then goes to the shared paging handler, and its tickets are appended and
 * its users cached.
 */
package com.zendesk.android.datasource.fetchers;

import android.util.Pair;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class IncidentListFetcher extends TicketsFetcher<Long> {

    private static final String TAG = IncidentListFetcher.class.getSimpleName();

    private Long problemTicketId;

    @Inject TicketProvider ticketProvider;
    @Inject UserCache userCache;

    @SuppressWarnings("unchecked")
    IncidentListFetcher(DataSource dataSource) {
        super(dataSource);

        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    protected Subscription internalSubscribe() {
        // Observable.just takes the page number now, not when the response arrives, so a later
        // change to the DataSource cannot mislabel this response.
        Observable<Pair<PagedTicketsWrapper, Integer>> combinedObservable = Observable.zip(
                ZendeskRxJavaAdapter.toObservable(ticketProvider.getIncidentsForProblemTicket(problemTicketId)),
                Observable.just(ticketSource.getPageNumber()),
                Pair::new);

        return combinedObservable
                .compose(new IoToMainThreadObservableTransformer<>())
                .flatMap(pair -> Observable.zip(Observable.just(pair), fetchAdditionalRequiredUserIdentities(pair.first.getTickets()),(p, list) -> p))
                .doOnNext(pair -> {
                    int pageNumber = pair.second;
                    ticketSource.setPageNumber(pageNumber);
                    // Emptying here, just before the append, replaces the list on a refresh; e.g.
                    // fetchData(true) sets page 1, so old items go when this response lands, while
                    // later pages only append.
                    if(pageNumber == 1) {
                        ticketSource.clearData();
                    }
                    handlePagedTicketsWrapperData(pair.first);
                })
                .map(pair -> pair.first)
                .subscribe(wrapper -> {
                    ticketSource.addData(wrapper.getTickets());
                    userCache.addAllUsers(wrapper.getUsers());
                }, e -> {
                    Logger.w(TAG, "Error fetching incident tickets for ticket #%d", problemTicketId);
                    ticketSource.emitError(e);
                });
    }

    @Override
    public void setKey(Long key) {
        this.problemTicketId = key;
    }

    @Override
    public Long getKey() {
        return problemTicketId;
    }
}
