/*
 * Loads a page of recent problem tickets, twenty per page. When a problem ticket id is set as the
 * key, it also fetches that ticket and puts it first in the batch. Both requests put the users and
 * commenters they return into the user cache before passing their tickets on. Results reach the
 * DataSource only through addData, and errors are written to the log.
 */
package com.zendesk.android.datasource.fetchers;

import android.util.Pair;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class ProblemTicketsListFetcher extends TicketsFetcher<Long> {

    private static final String TAG = ProblemTicketsListFetcher.class.getSimpleName();
    /**
     * Key value meaning no chosen problem ticket; a null key is handled the same way.
     */
    private static final long NO_VALUE = -1L;
    private static final int PER_PAGE = 20;

    private Long problemTicketId;

    @Inject TicketProvider ticketProvider;
    @Inject UserCache userCache;

    @SuppressWarnings("unchecked")
    ProblemTicketsListFetcher(DataSource ticketSource) {
        super(ticketSource);

        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public void setKey(Long actualId) {
        this.problemTicketId = actualId;
    }

    @Override
    public Long getKey() {
        return problemTicketId;
    }

    @Override
    protected Subscription internalSubscribe() {
        // The null check must come first, because comparing the Long with NO_VALUE unboxes it and
        // a null would throw; unboxing also makes -1 match by value.
        if (problemTicketId == null || problemTicketId == NO_VALUE) {
            return getRecentProblemObservable()
                    .compose(new IoToMainThreadObservableTransformer<>())
                    .subscribe(ticketSource::addData,
                            e -> Logger.w(TAG, "Error fetching problem tickets: ", e));
        } else {
            // zip emits once, after both the single ticket and the recent page arrive; if either
            // fails, the whole batch fails and nothing is added.
            return Observable.zip(ZendeskRxJavaAdapter.toObservable(ticketProvider.getTicketById(problemTicketId))
                            .doOnNext(wrapper -> {
                                userCache.addAllUsers(wrapper.getUsers());
                                userCache.addCommenters(wrapper.getCommenters());
                            })
                            .map(wrapper -> wrapper.getTicket()),
                    getRecentProblemObservable(), Pair::new)
                    .compose(new IoToMainThreadObservableTransformer<>())
                    .map(pair -> {
                        // The chosen ticket goes at index 0, ahead of the page; e.g. a full page
                        // of 20 plus the chosen ticket gives a list of 21.
                        List<Ticket> tickets = new ArrayList<>();
                        tickets.add(pair.first);
                        tickets.addAll(pair.second);
                        return tickets;
                    })
                    .subscribe(ticketSource::addData,
                            e -> Logger.w(TAG, "Error fetching problem tickets: ", e));
        }
    }

    /**
     * Reads the page number when called, which is when internalSubscribe builds its chain.
     */
    private Observable<List<Ticket>> getRecentProblemObservable() {
        return ZendeskRxJavaAdapter.toObservable(ticketProvider.getProblemTickets(ticketSource.getPageNumber(),PER_PAGE))
                .doOnNext(wrapper -> {
                    userCache.addAllUsers(wrapper.getUsers());
                    userCache.addCommenters(wrapper.getCommenters());
                })
                .map(wrapper -> wrapper.getTickets());
    }
}
