/*
 * Declares the view, ticket-list and bookmark calls behind the home screen's lists, each returned
 * as a ZendeskTask.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.internal.PreviewTicketConfig;
import com.zendesk.api2.model.internal.TicketListWrapper;
import com.zendesk.api2.model.internal.ViewsWrapper;
import com.zendesk.api2.model.ticket.Bookmark;
import com.zendesk.api2.model.ticket.RecentTicket;
import com.zendesk.api2.model.view.View;
import com.zendesk.api2.model.view.ViewCount;
import com.zendesk.api2.task.ZendeskTask;
import java.util.List;

public interface ViewsProvider {

    ZendeskTask<List<View>> getViewsCompact();

    ZendeskTask<ViewsWrapper> getActiveViews(int page);

    ZendeskTask<List<RecentTicket>> getRecentTickets();

    /**
     * Picks its tickets by a PreviewTicketConfig instead of a view id.
     */
    ZendeskTask<TicketListWrapper> getTicketsPreviewForView(PreviewTicketConfig configuration, int page, int perPage);

    ZendeskTask<PagedTicketsWrapper> getPagedTicketsForView(Long viewId, int page, int perPage);

    /**
     * groupBy and sortBy are passed as plain strings.
     */
    ZendeskTask<PagedTicketsWrapper> getGroupedTicketsForView(Long viewId, int page, int perPage, String groupBy, String sortBy);

    ZendeskTask<PagedTicketsWrapper> getMyTickets(int page, int perPage);

    ZendeskTask<PagedTicketsWrapper> getMyGroupsTickets(int page, int perPage);

    /**
     * Takes view ids as strings, unlike the Long viewId the other calls use.
     */
    ZendeskTask<List<ViewCount>> getViewCounts(String... ids);

    ZendeskTask<List<Bookmark>> getBookmarkedTickets();

    /**
     * Bookmarking takes a ticket id, but unBookmarkTicket takes the bookmark's own id, so callers
     * must keep the Bookmark this returns.
     */
    ZendeskTask<Bookmark> bookmarkTicket(Long ticketId);

    ZendeskTask<Bookmark> unBookmarkTicket(Long bookmarkId);

    /**
     * The extra include array names what to side-load with the grouped rows.
     */
    ZendeskTask<TicketListWrapper> getExecutedGroupedTicketsForView(Long viewId, int page, int perPage, String groupBy, String sortBy, String[] include);
}
