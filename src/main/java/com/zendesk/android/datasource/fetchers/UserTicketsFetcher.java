/*
 * Loads pages of tickets for a user and feeds them into a shared ticket data source. Subclasses
 * supply the paged request through getObservable, which receives the injected ticket provider.
 * internalSubscribe waits for extra user identities for each page, records the page number, clears
 * the source on the first page and hands the page over, then passes the ticket list to the
 * subscriber. The user id is kept only in the key field through setKey and getKey.
 */
package com.zendesk.android.datasource.fetchers;

import androidx.core.util.Pair;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.api.tickets.SortOrder;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * This is a base class which fetches data solely based on logged in user.
 */
public abstract class UserTicketsFetcher extends TicketsFetcher<Long> {

    /** Sort by status */
    static final String SORT_BY = ViewGroupOption.STATUS.getApiValue();

    /** Sort order */
    static final String SORT_ORDER = SortOrder.ASCENDING.getApiValue();

    /**
     * Filled by the inject call in the constructor, which runs after the superclass constructor,
     * so it is still null while that constructor runs.
     */
    @Inject
    TicketProvider ticketProvider;

    private Long userId;

    /**
     * Constructor with {@link DataSource}
     *
     * @param ticketSource {@link DataSource}
     */
    UserTicketsFetcher(final DataSource<Ticket, Long> ticketSource) {
        super(ticketSource);
        // Injection follows super so the base fetcher already holds its data source; anything the
        // superclass constructor runs would still see ticketProvider unset.
        ZendeskScarlett.getInstance()
            .getUserComponentEntryPoint()
            .inject(this);
    }

    /**
     * Fetches the required data.
     */
    @Override
    protected Subscription internalSubscribe() {
        // Each pair holds a page of tickets and its page number. Zipping it with the identity
        // fetch holds the pair back until that fetch emits, and the identity result is discarded.
        // If the identity fetch completes without emitting, zip emits nothing for that page.
        return getObservable(ticketProvider)
            .compose(new IoToMainThreadObservableTransformer<>())
            .flatMap((Func1<Pair<PagedTicketsWrapper, Integer>, Observable<Pair<PagedTicketsWrapper, Integer>>>) pair ->
                Observable.zip(
                    Observable.just(pair),
                    fetchAdditionalRequiredUserIdentities(pair.first.getTickets()),
                    (integerPair, o) -> integerPair))
            .filter(pagedTicketsWrapperPair -> pagedTicketsWrapperPair != null)
            .doOnNext(pagedTicketsWrapperPair -> {
                // The page number is stored before the data is handled. Page 1 clears earlier data
                // first so the first page starts from an empty source, while page 2 or later is
                // handled without clearing.
                ticketSource.setPageNumber(pagedTicketsWrapperPair.second);
                if (pagedTicketsWrapperPair.second == 1) {
                    ticketSource.clearData();
                }
                handlePagedTicketsWrapperData(pagedTicketsWrapperPair.first);
            })
            .map(pagedTicketsWrapperPair -> pagedTicketsWrapperPair.first)
            .map(PagedTicketsWrapper::getTickets)
            .subscribe(new TicketListFetcherSubscriber(ticketSource));
    }

    @Override
    public void setKey(final Long key) {
        // Stores the key as given, with no check, so a null user id is accepted.
        userId = key;
    }

    @Override
    public Long getKey() {
        return userId;
    }

    /**
     * Get respective observable for the data.
     *
     * @return {@link Observable}.
     */
    protected abstract Observable<Pair<PagedTicketsWrapper, Integer>> getObservable(
        final TicketProvider ticketProvider);
}
