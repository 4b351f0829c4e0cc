/*
 * Runs ticket-oriented searches as ZendeskTask values over a search service proxy: a paged
 * free-text search with ticket details sideloaded, a search for problem tickets, and a paged
 * incremental search by result type and filter. Each method wraps its service call in an anonymous
 * Task that reads the authentication token and passes the cancellation signal when it runs. Both
 * paged searches return the entire search wrapper as the single item of the page, with count and
 * navigation taken from that same wrapper.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.internal.SearchResultWrapper;
import com.zendesk.api2.model.internal.TicketsWrapper;
import com.zendesk.api2.model.search.Query;
import com.zendesk.api2.model.search.SearchResultType;
import com.zendesk.api2.model.search.filter.IncrementalFilter;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.SearchProvider;
import com.zendesk.api2.service.api.ApiSearchService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;
import com.zendesk.api2.util.Sideloads;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class DefaultSearchProvider extends BaseProvider implements SearchProvider {

    /**
     * Pattern that wraps a list of includes into the ticket sideload parameter.
     */
    private static final String TICKET_SIDE_LOAD_FORMATTER = "tickets(%s)";

    private final ApiSearchService service;

    public DefaultSearchProvider(ApiAdapter adapter) {
        this.service = adapter.create(ApiSearchService.class);
    }

    @Override
    public ZendeskTask<PagedData<SearchResultWrapper>> search(final String searchTerm,
                                                              final int page) {
        return ZendeskTask.from(new Task<PagedData<SearchResultWrapper>>() {
            @Override
            public PagedData<SearchResultWrapper> call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                //Always include ticket details
                String ticketSideLoad = String.format(TICKET_SIDE_LOAD_FORMATTER, Sideloads.TICKET_DETAIL_INCLUDE);
                // The sideload is built by formatting Sideloads.TICKET_DETAIL_INCLUDE into the
                // tickets(...) pattern, and it is sent with every search.
                SearchResultWrapper wrapper = service.search(getAuthenticationToken(), searchTerm, page, true, ticketSideLoad)
                 .execute(cancellationSignal);
                // The whole wrapper becomes the single element of the page list, so callers read
                // results from that one element. A search with no hits still gives a one-item
                // list.
                return new PagedData<>(
                 Collections.singletonList(wrapper),
                 page,
                 wrapper.getCount(),
                 wrapper.hasNextPage(),
                 wrapper.hasPreviousPage());
            }
        });
    }

    @Override
    public ZendeskTask<List<Ticket>> searchForProblemTickets(final String searchTerm) {
        return ZendeskTask.from(new Task<List<Ticket>>() {
            @Override
            public List<Ticket> call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                TicketsWrapper ticketWrapper = service.searchForProblemTickets(getAuthenticationToken(), searchTerm)
                                  .execute(cancellationSignal);
                // Returns the wrapper's ticket list without any paging information.
                return ticketWrapper.getTickets();
            }
        });
    }

    @Override
    public ZendeskTask<PagedData<SearchResultWrapper>> incrementalSearch(final int perPage,
                                                                         final int page,
                                                                         final SearchResultType type,
                                                                         final String searchTerm,
                                                                         final IncrementalFilter filter) {
        return ZendeskTask.from(new Task<PagedData<SearchResultWrapper>>() {
            @Override
            public PagedData<SearchResultWrapper> call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                // The query string is built from the search term and filter each time the task
                // runs.
                String query = new Query().withSearchTerm(searchTerm).withFilter(filter).build();
                // type.getApiVal() supplies the result-type value the service receives. If type is
                // null, this throws a NullPointerException when the task runs, not when the method
                // is called.
                SearchResultWrapper wrapper = service.incrementalSearch(getAuthenticationToken(), perPage,page,type.getApiVal(), query).execute(cancellationSignal);
                // Same single-wrapper page shape as search, with perPage affecting only the
                // request.
                return new PagedData<>(
                 Collections.singletonList(wrapper),
                 page,
                 wrapper.getCount(),
                 wrapper.hasNextPage(),
                 wrapper.hasPreviousPage());
            }
        });
    }
}
