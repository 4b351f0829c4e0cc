/*
 * Loads one page of tickets for the view whose id is held as the key, and feeds it into a shared
 * ticket data source. internalSubscribe reads the source's current page number and requests that
 * page through a list utility and the injected views provider. It bundles the view id, page data
 * and page number in a small holder, so later steps see the values from the moment of the request.
 * Data for a view id other than the current key is dropped, and extra user identities are fetched
 * before the page is handled.
 */
package com.zendesk.android.datasource.fetchers;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.util.TicketListUtil;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.ViewsProvider;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * The class which derives from {@link TicketsFetcher}, which fetches the tickets according to working view id.
 */
public class ViewTicketsFetcher extends TicketsFetcher<Long> {

    /**
     * Set through setKey; while it is null, internalSubscribe reports an error instead of making a
     * request.
     */
    private Long viewId;

    @Inject
    ViewsProvider viewsProvider;

    /**
     * Constructor with {@link DataSource}
     *
     * @param ticketSource {@link DataSource}
     */
    ViewTicketsFetcher(final DataSource ticketSource) {
        super(ticketSource);
        ZendeskScarlett.getInstance()
            .getUserComponentEntryPoint()
            .inject(this);
    }

    /**
     * Fetches the required data.
     */
    @Override
    protected Subscription internalSubscribe() {
        // With no view id, a subject already in error is subscribed and returned, so the ticket
        // list subscriber receives the "View ID is null" error right away rather than nothing.
        if (viewId == null) {
            BehaviorSubject<List<Ticket>> emptyBehaviourSubject = BehaviorSubject.create();
            emptyBehaviourSubject.onError(new Throwable("View ID is null"));
            return emptyBehaviourSubject.subscribe(new TicketListFetcherSubscriber(ticketSource));
        }

        // The page number is read here and again in the zip below, both when internalSubscribe
        // runs, not when the response arrives.
        Observable<PagedTicketsWrapper> ticketListObservable = TicketListUtil.getTicketListObservable(
            viewsProvider,
            viewId,
            ticketSource.getPageNumber());

        return Observable.zip(
            Observable.just(viewId),
            ticketListObservable,
            Observable.just(ticketSource.getPageNumber()),
            TicketsCallbackData::new)
            .compose(new IoToMainThreadObservableTransformer<>())
            .filter(ticketsCallbackData -> ticketsCallbackData.viewId == viewId)
            .flatMap(
                (Func1<TicketsCallbackData, Observable<TicketsCallbackData>>) ticketsCallbackData -> Observable.zip(
                    Observable.just(ticketsCallbackData),
                    fetchAdditionalRequiredUserIdentities(ticketsCallbackData.pagedTicketsWrapper.getTickets()),
                    (ticketsCallbackData1, userFields) -> ticketsCallbackData1))
            .doOnNext(ticketsCallbackData -> {
                // Stores the page number captured at request time. Page 1 clears the source before
                // its data is handled, and later pages are handled without clearing.
                ticketSource.setPageNumber(ticketsCallbackData.pageNum);
                if (ticketsCallbackData.pageNum == 1) {
                    ticketSource.clearData();
                }
                handlePagedTicketsWrapperData(ticketsCallbackData.pagedTicketsWrapper);
            })
            .map(ticketsCallbackData -> ticketsCallbackData.pagedTicketsWrapper.getTickets())
            .subscribe(new TicketListFetcherSubscriber(ticketSource));
    }

    @Override
    public void setKey(final Long key) {
        viewId = key;
    }

    @Override
    public Long getKey() {
        return viewId;
    }

    /**
     * Immutable snapshot of the view id, page data and page number taken at request time, carried
     * through the chain as one value.
     */
    private static final class TicketsCallbackData {
        private final long viewId;
        private final PagedTicketsWrapper pagedTicketsWrapper;
        private final int pageNum;

        TicketsCallbackData(final long viewId,
                            final PagedTicketsWrapper pagedTicketsWrapper,
                            final int pageNum) {
            this.viewId = viewId;
            this.pagedTicketsWrapper = pagedTicketsWrapper;
            this.pageNum = pageNum;
        }
    }
}
