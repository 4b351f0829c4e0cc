/*
 * Runs a paged ticket search for the key text and feeds the results into the shared data source.
 * internalSubscribe builds the query from getFormattedSearchTerm and requests the source's current
 * page. It keeps only ticket results and loads extra user identities for them. It then updates the
 * more-pages flag, the user cache and the total count before adding the tickets. Subclasses change
 * the query by overriding getFormattedSearchTerm, and nothing is fetched until subscribe is
 * called.
 */
package com.zendesk.android.datasource.fetchers;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.internal.SearchResultWrapper;
import com.zendesk.api2.model.search.SearchResultType;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.SearchProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class SearchTicketsFetcher extends TicketsFetcher<String> {
    private static final String TAG = SearchTicketsFetcher.class.getSimpleName();
    private static final String TICKET_SEARCH_FORMATTER = "type:ticket %s";

    /**
     * Holds the raw key text; the query prefix is added only when the request is built.
     */
    private String searchTerm;

    @Inject SearchProvider searchProvider;

    SearchTicketsFetcher(DataSource ticketSource) {
        super(ticketSource);
        // Injection runs in the constructor, so searchProvider is set before any subscribe call.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    protected Subscription internalSubscribe() {
        String formattedSearchTerm = getFormattedSearchTerm();
        // With an empty query no request is made: a warning is logged and null is returned, and
        // the base class stores that null as the latest subscription.
        if (StringUtils.hasLength(formattedSearchTerm)) {
            return ZendeskRxJavaAdapter.toObservable(searchProvider.search(formattedSearchTerm, ticketSource.getPageNumber()))
                    .compose(new IoToMainThreadObservableTransformer<>())
                    .flatMap(pagedData -> {
                        // The search endpoint nests the results in a list; only its first
                        // element is used.
                        List<Ticket> tickets = getTicketsFromResults(pagedData);
                        // The zip carries the page wrapper alongside the tickets, so its paging
                        // data survives the identity lookup; a failed lookup goes to the error
                        // handler below.
                        return Observable.zip(Observable.just(pagedData),
                                             fetchAdditionalRequiredUserIdentities(tickets),
                                             Pair::new);
                    })
                    .doOnNext(pair -> ticketSource.setHasMorePages(pair.first.hasNextPage()))
                    .flatMap(pair -> Observable.zip(Observable.just(pair.first.getData().get(0)),
                                             Observable.just(pair.second),
                                             Pair::new))
                    .doOnNext(pair -> handleSearchResultsWrapper(pair.first))
                    .map(pair -> pair.second)
                    .subscribe(tickets -> {
                        // An empty result clears the tickets already in the source before the
                        // empty list is added, so a search with no matches leaves no earlier rows
                        // behind.
                        if (CollectionUtils.isEmpty(tickets)) {
                            resetTickets();
                        }
                        ticketSource.addData(tickets);
                        ticketSource.resetState();
                    }, error -> {
                        Logger.w(TAG, "Error fetching search results: ", error);
                        ticketSource.emitError(error);
                    });
        }
        Logger.w(TAG, "Cannot search without search term");
        return null;
    }

    protected String getFormattedSearchTerm() {
        return StringUtils.hasLength(getKey()) ? String.format(TICKET_SEARCH_FORMATTER, getKey()) : "";
    }

    private void handleSearchResultsWrapper(@NonNull SearchResultWrapper searchResultWrapper) {
        userCache.addAllUsers(searchResultWrapper.getUsers());
        userCache.addCommenters(searchResultWrapper.getCommenters());
        ticketSource.setTotalItemCount(searchResultWrapper.getCount());
    }

    private List<Ticket> getTicketsFromResults(@NonNull PagedData<SearchResultWrapper> pagedData) {
        // The chain has no scheduler, so it runs synchronously inside subscribe and fills the list
        // before it is returned; non-ticket results are dropped by the filter.
        List<Ticket> tickets = new ArrayList<>(1);
        Observable.just(pagedData.getData().get(0).getResults() )
                .flatMap(results -> Observable.from(results))
                .filter(result -> result.getType() == SearchResultType.TICKET)
                .map(result -> ((Ticket) result.getResult()))
                .toList()
                .subscribe(tickets::addAll);
        return tickets;
    }

    private void resetTickets() {
        ticketSource.clear();
    }

    @Override
    public void setKey(String key) {
        searchTerm = key;
    }

    @Override
    public String getKey() {
        return searchTerm;
    }
}
