/*
 * Reads views and their tickets: compact and active view lists, ticket previews for a
 * PreviewTicketConfig body, paged or grouped-and-sorted tickets of one view, the current user's
 * assigned and group tickets, and counts for several views. Page and page size are primitive ints
 * and are always sent. View ids are boxed Longs, and a null one makes Retrofit throw when the call
 * is built.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.internal.PreviewTicketConfig;
import com.zendesk.api2.model.internal.TicketListWrapper;
import com.zendesk.api2.model.internal.ViewCountWrapper;
import com.zendesk.api2.model.internal.ViewsWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiViewService {

    @GET("/api/v2/views/compact.json")
    ZendeskTask<ViewsWrapper> getViewsCompact(@Header("Authorization") String authentication);

    @GET("/api/v2/views/active.json")
    ZendeskTask<ViewsWrapper> getActiveViews(@Header("Authorization") String authentication, @Query("page") int page, @Query("per_page") int perPage);

    /**
     * A POST whose body carries the view configuration, while page and per_page go in the query
     * string.
     */
    @POST("/api/v2/views/preview.json")
    ZendeskTask<TicketListWrapper> getTicketsPreviewForView(@Header("Authorization") String authentication, @Body PreviewTicketConfig configuration,
            @Query("page") int page, @Query("per_page") int perPage);

    @GET("/api/v2/views/{id}/tickets.json")
    ZendeskTask<PagedTicketsWrapper> getPagedTicketsForView(@Header("Authorization") String authentication, @Path("id") Long viewId, @Query("page") int page,
            @Query("include") String include, @Query("per_page") int perPage);

    /**
     * Same path as getPagedTicketsForView with grouping and sorting parameters added. Any null
     * String among them is left out of the URL.
     */
    @GET("/api/v2/views/{id}/tickets.json")
    ZendeskTask<PagedTicketsWrapper> getGroupedAndSortedTicketsForView(@Header("Authorization") String authentication, @Path("id") Long viewId,
            @Query("page") int page, @Query("group_by") String groupBy, @Query("sort_order") String sortOrder,
            @Query("sort_by_within_grouping") String sortByWithinGrouping,
            @Query("sort_order_within_grouping") String sortOrderWithinGrouping, @Query("include") String include,
            @Query("per_page") int perPage);

    /**
     * Takes the same parameters as the call above but uses the execute path and parses into
     * TicketListWrapper rather than PagedTicketsWrapper.
     */
    @GET("/api/v2/views/{id}/execute.json")
    ZendeskTask<TicketListWrapper> getExecutedGroupedAndSortedTicketsForView(@Header("Authorization") String authentication, @Path("id") Long viewId,
            @Query("page") int page, @Query("group_by") String groupBy, @Query("sort_order") String sortOrder,
            @Query("sort_by_within_grouping") String sortByWithinGrouping,
            @Query("sort_order_within_grouping") String sortOrderWithinGrouping, @Query("include") String include,
            @Query("per_page") int perPage);

    /**
     * Both calls for the current user's tickets take only a page. They send no include, so no
     * sideloads are requested.
     */
    @GET("/api/v2/users/me/tickets/assigned.json")
    ZendeskTask<PagedTicketsWrapper> getMyTickets(@Header("Authorization") String authentication, @Query("page") int page);

    @GET("/api/v2/users/me/tickets/groups.json")
    ZendeskTask<PagedTicketsWrapper> getMyGroupsTickets(@Header("Authorization") String authentication, @Query("page") int page);

    /**
     * viewIds is one string in a single ids parameter, which the caller formats.
     */
    @GET("/api/v2/views/count_many.json")
    ZendeskTask<ViewCountWrapper> getViewCount(@Header("Authorization") String authentication, @Query("ids") String viewIds);
}
