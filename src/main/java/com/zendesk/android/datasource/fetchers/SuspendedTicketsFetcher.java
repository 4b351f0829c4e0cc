/*
 * Loads suspended tickets into a data source in one of two modes, chosen by the key. With a
 * positive ticket id it fetches only that ticket. Otherwise it fetches the source's current page,
 * ten at a time, using the grouping and sort order saved for the suspended view. Both paths
 * deliver a list to the same subscriber, which appends the list and resets the source's state, or
 * passes any error on. subscribe remembers the subscription so that unsubscribe can cancel the
 * last request.
 */
package com.zendesk.android.datasource.fetchers;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.api.tickets.grouping.ViewType;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.util.TicketListUtil;
import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.provider.SuspendedTicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class SuspendedTicketsFetcher implements DataFetcher<Long> {

    private static final String TAG = SuspendedTicketsFetcher.class.getSimpleName();
    private static final int PAGE_SIZE = 10;

    private DataSource<SuspendedTicket, Long> ticketSource;
    private Subscription latestSubscription;
    /**
     * A null or non-positive key selects list mode: key 0 fetches a page, while key 42 fetches
     * ticket 42 alone.
     */
    private Long suspendedTicketId;

    @Inject SuspendedTicketProvider suspendedTicketProvider;

    SuspendedTicketsFetcher(DataSource ticketSource) {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        this.ticketSource = ticketSource;
    }

    private Subscription setLatestSubscription(Subscription subscription) {
        latestSubscription = subscription;
        return subscription;
    }

    @Override
    public Subscription subscribe() {
        return setLatestSubscription(internalSubscribe());
    }

    private Subscription internalSubscribe() {
        if (suspendedTicketId != null && suspendedTicketId > 0) {
            // Single-ticket mode wraps the result in a one-element list and leaves the source's
            // page number and more-pages flag unchanged.
            return ZendeskRxJavaAdapter.toObservable(suspendedTicketProvider.getSuspendedTicket(suspendedTicketId))
                    .compose(new IoToMainThreadObservableTransformer<>())
                    .map(Collections::singletonList)
                    .subscribe(getSuspendedTicketsSubscriber());
        } else {
            final String viewGroupBy = TicketListUtil.getViewGroupOptionPref(ViewType.SUSPENDED_VIEW).getApiValue();
            final String viewSortBy = TicketListUtil.getViewSortOrderPref(ViewType.SUSPENDED_VIEW).getApiValue();
            return ZendeskRxJavaAdapter.toObservable(suspendedTicketProvider.getSuspendedTickets(ticketSource.getPageNumber(), PAGE_SIZE, viewGroupBy, viewSortBy))
                    .compose(new IoToMainThreadObservableTransformer<PagedData<SuspendedTicket>>())
                    .doOnNext(pagedData -> {
                        final int currentPage = pagedData.getCurrentPage();
                        // The page the server reports decides the reset: when page 1 comes back,
                        // the old rows are cleared before the new ones are added, so loading from
                        // the first page again does not keep earlier rows.
                        if (currentPage == 1) {
                            ticketSource.clearData();
                        }
                        ticketSource.setPageNumber(currentPage);
                        ticketSource.setHasMorePages(pagedData.hasNextPage());
                    })
                    .map(PagedData::getData)
                    .subscribe(getSuspendedTicketsSubscriber());
        }
    }

    @Override
    public void unsubscribe() {
        // Only the most recent subscription is held; earlier ones from repeated subscribe calls
        // are not cancelled here.
        if (latestSubscription != null) {
            latestSubscription.unsubscribe();
        }
    }

    private Subscriber<List<SuspendedTicket>> getSuspendedTicketsSubscriber() {
        return new Subscriber<List<SuspendedTicket>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.w(TAG, "Error fetching suspended tickets:", throwable);
                ticketSource.emitError(throwable);
            }

            @Override
            public void onNext(List<SuspendedTicket> suspendedTickets) {
                ticketSource.addData(suspendedTickets);
                ticketSource.resetState();
            }
        };
    }

    @Override
    public void setKey(Long key) {
        suspendedTicketId = key;
    }

    @Override
    public Long getKey() {
        return suspendedTicketId;
    }

}
