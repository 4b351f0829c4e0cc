/*
 * Maps a DataSource's type to the fetcher that loads its items, handing over the source so the
 * fetcher can write results back into it. A null type and VIEW_TICKETS, which has no case, both
 * lead to ViewTicketsFetcher. It runs from the DataSource constructor and again from
 * internalFetchData when the fetcher is null, so the source type must already be set by then.
 */
package com.zendesk.android.datasource.fetchers;

import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.ModelIdentifier;

public class DataFetcherFactory {

    /**
     * Returns a raw DataFetcher, so the compiler does not check the source's KeyT against the
     * fetcher's key type; a mismatch only fails at the point where a key is passed in.
     */
    public static <T extends ModelIdentifier, KeyT> DataFetcher getFetcherForSource(DataSource<T, KeyT> source) {
        if (source.getSourceType() == null) {
            return new ViewTicketsFetcher(source);
        }

        switch (source.getSourceType()) {
            case ID_LIST_TICKETS:
                return new IdListTicketsFetcher(source);
            case SEARCH_RESULTS_TICKETS:
                return new SearchTicketsFetcher(source);
            case SEARCH_PROBLEM_TICKETS:
                return new SearchProblemTicketsFetcher(source);
            case USER_ASSIGNED_TICKETS:
                return new UserAssignedTicketsFetcher(source);
            case USER_REQUESTED_TICKETS:
                return new UserRequestedTicketsFetcher(source);
            case USER_CCD_TICKETS:
                return new UserCcdTicketsFetcher(source);
            case USER_FOLLOWED_TICKETS:
                return new UserFollowedTicketsFetcher(source);
            case SUSPENDED_TICKETS:
                return new SuspendedTicketsFetcher(source);
            case INCIDENT_LIST_TICKETS:
                return new IncidentListFetcher(source);
            case PROBLEM_TICKETS:
                return new ProblemTicketsListFetcher(source);
            case ORGANIZATION_TICKETS:
                return new OrganizationTicketsFetcher(source);
            default:
                return new ViewTicketsFetcher(source);
        }
    }
}
