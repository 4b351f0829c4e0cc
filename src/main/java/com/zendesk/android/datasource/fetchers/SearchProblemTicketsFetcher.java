/*
 * Limits the inherited ticket search to unsolved problem tickets by changing only the query text.
 */
package com.zendesk.android.datasource.fetchers;

import com.zendesk.android.datasource.DataSource;
import com.zendesk.util.StringUtils;

public class SearchProblemTicketsFetcher extends SearchTicketsFetcher {
    private static final String PROBLEM_TICKET_SEARCH_FORMATTER = "type:ticket ticket_type:problem status<solved %s";

    SearchProblemTicketsFetcher(DataSource ticketSource) {
        super(ticketSource);
    }

    @Override
    protected String getFormattedSearchTerm() {
        // A key of "printer" gives "type:ticket ticket_type:problem status<solved printer"; a key
        // with no length gives "", so no request is made.
        return StringUtils.hasLength(getKey()) ?
                String.format(PROBLEM_TICKET_SEARCH_FORMATTER, getKey()) : "";
    }
}
