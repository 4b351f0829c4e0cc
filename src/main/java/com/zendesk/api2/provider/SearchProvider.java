/*
 * Offers three searches: a free-text search paged by page number alone, a problem-ticket search
 * that returns a plain list, and an incremental search.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.internal.SearchResultWrapper;
import com.zendesk.api2.model.search.SearchResultType;
import com.zendesk.api2.model.search.filter.IncrementalFilter;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.task.ZendeskTask;
import java.util.List;

public interface SearchProvider {

    ZendeskTask<PagedData<SearchResultWrapper>> search(String searchTerm, int page);

    ZendeskTask<List<Ticket>> searchForProblemTickets(String searchTerm);

    /**
     * The arguments go page size, then page, then result type, search term and IncrementalFilter;
     * the page size comes first, unlike in search.
     */
    ZendeskTask<PagedData<SearchResultWrapper>> incrementalSearch(int perPage, int page, SearchResultType type, String searchTerm, IncrementalFilter filter);
}
