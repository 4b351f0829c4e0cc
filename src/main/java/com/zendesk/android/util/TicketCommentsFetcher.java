/*
 * Collects every comment of a ticket by requesting pages from the injected TicketProvider one
 * after another, starting at page 1, and emits them as a single list once a page reports no next
 * page. Results from all pages are gathered in an instance list that the recursive page chain
 * shares.
 */
package com.zendesk.android.util;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.api2.model.internal.TicketCommentsWrapper;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TicketCommentsFetcher {

    @Inject TicketProvider ticketProvider;
    private List<Comment> combinedComments;

    /**
     * The fields are filled from the user component during construction, so ticketProvider is set
     * before any fetch runs.
     */
    public TicketCommentsFetcher() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    /**
     * Fetches all comments of the ticket, page by page, and emits them as one list.
     *
     * @param ticketId the id of the ticket
     */
    public Observable<List<Comment>> getTicketComments(final long ticketId) {
        // The whole page chain of one call appends to this list, so it is reset here at the start
        // of each call.
        combinedComments = new ArrayList<>();
        return fetchPageOfTickets(ticketId, 1);
    }

    private Observable<List<Comment>> fetchPageOfTickets(final long ticketId, final int page) {
        return ZendeskRxJavaAdapter.toObservable(ticketProvider.getCommentsForTicket(ticketId, page))
                .compose(new IoToMainThreadObservableTransformer<TicketCommentsWrapper>())
                .concatMap(comments -> {
                            combinedComments.addAll(comments.getComments());
                            if (comments.hasNextPage()) {
                                return fetchPageOfTickets(ticketId, page + 1);
                            }
                            // The items are copied before the buffer is cleared, so the emitted
                            // list keeps them.
                            List<Comment> returnComments = CollectionUtils.copyOf(combinedComments);
                            combinedComments.clear();
                            return Observable.just(returnComments);
                        }

                );
    }
}
