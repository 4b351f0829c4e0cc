/*
 * Exposes view, recent-ticket and bookmark operations built on three API services that an
 * ApiAdapter creates. Some methods return the service's ZendeskTask directly. The others wrap the
 * work in ZendeskTask.from with a Task whose call runs the request synchronously through
 * execute(signal) and then post-processes the result. That post-processing unwraps a list,
 * attaches sideloaded users to tickets or bookmarks, or enriches ticket summaries in place. Every
 * request sends getAuthenticationToken() from BaseProvider. Direct-return methods read the token
 * when the method is invoked, while wrapped tasks read it only when call runs.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.converter.ViewTicketEnricher;
import com.zendesk.api2.model.internal.BookmarkRequest;
import com.zendesk.api2.model.internal.BookmarkWrapper;
import com.zendesk.api2.model.internal.BookmarksWrapper;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.internal.PreviewTicketConfig;
import com.zendesk.api2.model.internal.RecentTicketsWrapper;
import com.zendesk.api2.model.internal.SortConfiguration;
import com.zendesk.api2.model.internal.TicketListWrapper;
import com.zendesk.api2.model.internal.ViewCountWrapper;
import com.zendesk.api2.model.internal.ViewsWrapper;
import com.zendesk.api2.model.ticket.Bookmark;
import com.zendesk.api2.model.ticket.RecentTicket;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.model.view.View;
import com.zendesk.api2.model.view.ViewCount;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.api2.service.api.ApiBookmarksService;
import com.zendesk.api2.service.api.ApiRecentTicketsService;
import com.zendesk.api2.service.api.ApiViewService;
import com.zendesk.api2.shared.ViewTicketsGroupAndSorting;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;
import com.zendesk.api2.util.Sideloads;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class DefaultViewsProvider extends BaseProvider implements ViewsProvider {

    /**
     * Fixed page size sent by getActiveViews, which takes no per-page argument from its caller.
     */
    private static final int ACTIVE_VIEWS_PER_PAGE = 15;

    private final ApiViewService viewService;
    private final ApiRecentTicketsService recentTicketsService;
    private final ApiBookmarksService bookmarkService;

    /**
     * Each service is created once per provider and reused by every method, so the adapter must be
     * fully configured before construction.
     */
    public DefaultViewsProvider(ApiAdapter adapter) {
        this.viewService = adapter.create(ApiViewService.class);
        this.recentTicketsService = adapter.create(ApiRecentTicketsService.class);
        this.bookmarkService = adapter.create(ApiBookmarksService.class);
    }


    @Override
    public ZendeskTask<List<View>> getViewsCompact() {

        // Nothing is sent until the task's call runs, and execute(signal) ties the request to the
        // task's cancellation signal.
        return ZendeskTask.from(new Task<List<View>>() {
            @Override
            public List<View> call(@Nonnull CancellationSignal signal) throws Exception {
                ViewsWrapper viewsWrapper = viewService
                        .getViewsCompact(getAuthenticationToken()).execute(signal);

                // Only the view list is handed back; any other fields of the wrapper are dropped.
                return viewsWrapper.getViews();
            }
        });

    }

    @Override
    public ZendeskTask<ViewsWrapper> getActiveViews(int page) {
        // The token is read here, at method invocation, rather than when the returned task later
        // runs.
        return viewService.getActiveViews(getAuthenticationToken(), page, ACTIVE_VIEWS_PER_PAGE);
    }

    @Override
    public ZendeskTask<List<RecentTicket>> getRecentTickets() {

        // Sideloading users and slas makes the response carry the users that the loop below
        // matches against each ticket's assignee and requester ids.
        final String include = StringUtils.toCsvString(new String[]{"users", "slas"});

        return ZendeskTask.from(new Task<List<RecentTicket>>() {
            @Override
            public List<RecentTicket> call(@Nonnull CancellationSignal signal) throws Exception {
                RecentTicketsWrapper recentTicketsWrapper = recentTicketsService.getRecentTickets(getAuthenticationToken(),
                                                                                                  include).execute(signal);
                // Presized to the ticket count, since exactly one RecentTicket is added per
                // ticket.
                List<RecentTicket> recentTickets = new ArrayList<RecentTicket>(recentTicketsWrapper.getTickets().size());

                for (Ticket ticket : recentTicketsWrapper.getTickets()) {
                    RecentTicket recentTicket = new RecentTicket(ticket);

                    // Every sideloaded user is compared with every ticket, so the cost is tickets
                    // times users. A user whose id equals both the assignee and the requester id
                    // is set as both. When no user matches, those fields keep whatever the
                    // RecentTicket constructor gave them.
                    for (User user : recentTicketsWrapper.getUsers()) {
                        if (user.getId().equals(ticket.getAssigneeId())) {
                            recentTicket.setAssignee(user);
                        }

                        if (user.getId().equals(ticket.getRequesterId())) {
                            recentTicket.setRequester(user);
                        }
                    }

                    recentTickets.add(recentTicket);
                }
                return recentTickets;
            }
        });
    }

    @Override
    public ZendeskTask<TicketListWrapper> getTicketsPreviewForView(final PreviewTicketConfig configuration,
                                                                   final int page,
                                                                   final int perPage) {
        return ZendeskTask.from(new Task<TicketListWrapper>() {
            @Override
            public TicketListWrapper call(@Nonnull CancellationSignal signal) throws Exception {
                // A non-positive perPage falls back to 15, so 0 or -3 becomes 15 while 25 stays
                // 25. This literal is separate from ACTIVE_VIEWS_PER_PAGE even though the value is
                // the same.
                int perPageInternal = perPage > 0 ? perPage : 15;
                TicketListWrapper ticketListWrapper = viewService.getTicketsPreviewForView(getAuthenticationToken(),
                                                                                           configuration,
                                                                                           page,
                                                                                           perPageInternal).execute(signal);
                // The wrapper is enriched in place and the same object is returned, so callers
                // receive the enriched summaries.
                ViewTicketEnricher.enrichTicketSummary(ticketListWrapper);
                return ticketListWrapper;
            }
        });
    }

    @Override
    public ZendeskTask<PagedTicketsWrapper> getPagedTicketsForView(Long viewId,
                                                                   int page,
                                                                   int perPage) {
        // The same non-positive fallback to 15 is applied by reassigning the parameter; page is
        // passed through unchanged.
        perPage = perPage > 0 ? perPage : 15;
        // The include list here is the shared Sideloads.TICKET_LIST_INCLUDE constant rather than a
        // caller-supplied value.
        return viewService.getPagedTicketsForView(getAuthenticationToken(), viewId, page, Sideloads.TICKET_LIST_INCLUDE, perPage);
    }

    @Override
    public ZendeskTask<PagedTicketsWrapper> getGroupedTicketsForView(Long viewId,
                                                                     int page,
                                                                     int perPage,
                                                                     String groupBy,
                                                                     String sortBy) {

        perPage = perPage > 0 ? perPage : 15;
        // The within-group sort field and order are derived from groupBy and sortBy, and both raw
        // values are still sent alongside them.
        SortConfiguration sortConfiguration = ViewTicketsGroupAndSorting.provideSortConfiguration(groupBy, sortBy);
        return viewService.getGroupedAndSortedTicketsForView(getAuthenticationToken(),
                                                             viewId,
                                                             page,
                                                             groupBy,
                                                             sortBy,
                                                             sortConfiguration.getSortByWithinGroupings(),
                                                             sortConfiguration.getSortOrderWithinGroupings(),
                                                             Sideloads.TICKET_LIST_INCLUDE,
                                                             perPage);

    }

    @Override
    public ZendeskTask<PagedTicketsWrapper> getMyTickets(final int page, final int perPage) {

        // Only page is forwarded; perPage is not sent, so the page size is whatever the endpoint
        // defaults to.
        return viewService.getMyTickets(getAuthenticationToken(), page);

    }

    @Override
    public ZendeskTask<PagedTicketsWrapper> getMyGroupsTickets(final int page, final int perPage) {

        // As in getMyTickets, perPage is accepted but not passed to the service.
        return viewService.getMyGroupsTickets(getAuthenticationToken(), page);
    }

    @Override
    public ZendeskTask<List<ViewCount>> getViewCounts(final String... ids) {
        return ZendeskTask.from(new Task<List<ViewCount>>() {
            @Override
            public List<ViewCount> call(@Nonnull CancellationSignal signal) throws Exception {
                // The varargs ids are joined by StringUtils.toCsvString into the single query
                // value the view-count endpoint takes.
                ViewCountWrapper viewCountWrapper = viewService.getViewCount(getAuthenticationToken(),
                                                                             StringUtils.toCsvString(ids)).execute(signal);
                return viewCountWrapper.getViewCounts();
            }
        });

    }

    @Override
    public ZendeskTask<List<Bookmark>> getBookmarkedTickets() {
        return ZendeskTask.from(new Task<List<Bookmark>>() {
            @Override
            public List<Bookmark> call(@Nonnull CancellationSignal signal) throws Exception {

                // Built on every run of the task, with the same users and slas sideloads as
                // getRecentTickets, so the assignee and requester ids can be resolved below.
                final String include = StringUtils.toCsvString(new String[]{"users", "slas"});

                BookmarksWrapper bookmarksWrapper = bookmarkService.getBookmarkTickets(getAuthenticationToken(), include).execute(signal);

                // Bookmarks are mutated in place and the same list from the wrapper is returned.
                // Bookmarks whose ticket is null are left without assignee or requester because of
                // the null checks.
                for (Bookmark bookmark : bookmarksWrapper.getBookmarks()) {
                    for (User user : bookmarksWrapper.getUsers()) {
                        if (bookmark.getTicket() != null && user.getId().equals(bookmark.getTicket().getAssigneeId())) {
                            bookmark.setAssignee(user);
                        }

                        if (bookmark.getTicket() != null && user.getId().equals(bookmark.getTicket().getRequesterId())) {
                            bookmark.setRequester(user);
                        }
                    }
                }
                return bookmarksWrapper.getBookmarks();
            }
        });
    }

    @Override
    public ZendeskTask<Bookmark> bookmarkTicket(final Long ticketId) {
        return ZendeskTask.from(new Task<Bookmark>() {
            @Override
            public Bookmark call(@Nonnull CancellationSignal signal) throws Exception {
                // The ticket id is sent in a BookmarkRequest body, and the created bookmark is
                // taken from the response wrapper.
                BookmarkWrapper bookmarkWrapper = bookmarkService.bookmarkTicket(getAuthenticationToken(),
                                                                                 new BookmarkRequest(ticketId)).execute(signal);
                return bookmarkWrapper.getBookmark();
            }
        });
    }

    @Override
    public ZendeskTask<Bookmark> unBookmarkTicket(final Long bookmarkId) {
        return ZendeskTask.from(new Task<Bookmark>() {
            @Override
            public Bookmark call(@Nonnull CancellationSignal signal) throws Exception {
                // Unlike bookmarkTicket, this takes the bookmark's id rather than the ticket's id
                // and sends it without a body.
                BookmarkWrapper bookmarkWrapper = bookmarkService.unBookmarkTicket(getAuthenticationToken(), bookmarkId).execute(signal);
                return bookmarkWrapper.getBookmark();
            }
        });
    }

    @Override
    public ZendeskTask<TicketListWrapper> getExecutedGroupedTicketsForView(final Long viewId,
                                                                           final int page,
                                                                           final int perPage,
                                                                           final String groupBy,
                                                                           final String sortBy,
                                                                           final String[] include) {
        return ZendeskTask.from(new Task<TicketListWrapper>() {

            @Override
            public TicketListWrapper call(@Nonnull CancellationSignal signal) throws Exception {
                // The same non-positive fallback to 15 and the same sort-configuration derivation
                // are used as in getGroupedTicketsForView. Here, however, the caller's include
                // array is converted to CSV instead of using TICKET_LIST_INCLUDE, and the request
                // runs inside the task so the summaries can be enriched.
                int perPageInternal = perPage > 0 ? perPage : 15;
                SortConfiguration sortConfiguration = ViewTicketsGroupAndSorting.provideSortConfiguration(groupBy, sortBy);
                TicketListWrapper ticketListWrapper = viewService.getExecutedGroupedAndSortedTicketsForView(getAuthenticationToken(),
                                                                                                            viewId,
                                                                                                            page,
                                                                                                            groupBy,
                                                                                                            sortBy,
                                                                                                            sortConfiguration.getSortByWithinGroupings(),
                                                                                                            sortConfiguration.getSortOrderWithinGroupings(),
                                                                                                            StringUtils.toCsvString(include),
                                                                                                            perPageInternal).execute(signal);
                // Enrichment mutates the response before it is returned, matching
                // getTicketsPreviewForView.
                ViewTicketEnricher.enrichTicketSummary(ticketListWrapper);
                return ticketListWrapper;
            }
        });
    }
}
