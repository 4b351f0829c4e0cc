/*
 * Asks the adapter's data source for the next page when the list end is reached, but only if more
 * pages exist and none is loading. The loading flag is set before fetching, so repeated end
 * reports during a fetch are ignored.
 */
package com.zendesk.android.ticketlist;

import androidx.recyclerview.widget.LinearLayoutManager;

public class TicketListEndlessScrollListener extends EndlessRecyclerOnScrollListener {

    private final TicketListAdapter ticketListAdapter;

    public TicketListEndlessScrollListener(LinearLayoutManager linearLayoutManager, TicketListAdapter ticketListAdapter) {
        super(linearLayoutManager);
        this.ticketListAdapter = ticketListAdapter;
    }

    @Override
    public void onPageEndReached() {
        if (ticketListAdapter.getDataSource().hasMorePages() && !ticketListAdapter.isLoadingMore()) {
            ticketListAdapter.setLoadingMore(true);
            ticketListAdapter.getDataSource().fetchNextPage();
        }
    }
}
