/*
 * Supplies the request for UserTicketsFetcher: getUserFollowedTickets for the key and the current
 * page, ten per page, with the inherited sort settings.
 */
package com.zendesk.android.datasource.fetchers;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.task.ZendeskRxJavaAdapter;

import rx.Observable;

public class UserFollowedTicketsFetcher extends UserTicketsFetcher {
    UserFollowedTicketsFetcher(DataSource dataSource) {
        super(dataSource);
    }

    @NonNull
    @Override
    protected Observable<Pair<PagedTicketsWrapper, Integer>> getObservable(TicketProvider ticketProvider) {
        // The page number is captured when the observable is built and travels with the response,
        // so handlers know which page the result came from.
        return Observable.zip(ZendeskRxJavaAdapter.toObservable(ticketProvider.getUserFollowedTickets(getKey(), ticketSource.getPageNumber(), 10, SORT_BY, SORT_ORDER)),
                Observable.just(ticketSource.getPageNumber()),
                Pair::new);
    }
}
