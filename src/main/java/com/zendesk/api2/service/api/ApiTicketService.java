package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.CustomTicketStatusesWrapper;
import com.zendesk.api2.model.internal.JobStatusWrapper;
import com.zendesk.api2.model.internal.MergeTicketRequest;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.internal.SearchModel;
import com.zendesk.api2.model.internal.TagsWrapper;
import com.zendesk.api2.model.internal.TicketAuditWrapper;
import com.zendesk.api2.model.internal.TicketCommentsWrapper;
import com.zendesk.api2.model.internal.TicketFieldWrapper;
import com.zendesk.api2.model.internal.TicketFormWrapper;
import com.zendesk.api2.model.internal.TicketRequest;
import com.zendesk.api2.model.internal.TicketWrapper;
import com.zendesk.api2.model.internal.TicketsWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit bindings for the Zendesk Ticket API.
 */
public interface ApiTicketService {

    /**
     * Given a ticket's ID, will determine if the current logged in user has access to that ticket.
     * @param ticketId the ID of the ticket.
     */
    @HEAD("/api/v2/tickets/{id}.json")
    ZendeskTask<Void> checkAccessToTicket(@Header("Authorization") String authentication,
            @Path("id") long ticketId);

    /**
     * Submit a ticket to Zendesk.
     * @param ticketWrapper contains the ticket to create.
     */
    @POST("/api/v2/tickets.json")
    ZendeskTask<TicketWrapper> createTicket(@Header("Authorization") String authentication,
            @Body TicketRequest ticketWrapper);

    /**
     * Delete a ticket.
     * @param ticketId the ID of the ticket.
     */
    @DELETE("/api/v2/tickets/{id}.json")
    ZendeskTask<TicketWrapper> deleteTicket(@Header("Authorization") String authentication,
            @Path("id") long ticketId);

    /**
     * Delete multiple tickets by calling this endpoint once.
     * @param ticketIds The ids as comma separated list.
     */
    @DELETE("/api/v2/tickets/destroy_many.json")
    ZendeskTask<JobStatusWrapper> deleteTickets(@Header("Authorization") String authentication,
            @Query("ids") String ticketIds);

    /**
     * Fetch audits for a given ticket ID.
     * @param ticketId the ID of the ticket.
     * @param page the page index.
     */
    @GET("/api/v2/tickets/{ticketId}/audits.json")
    ZendeskTask<TicketAuditWrapper> getAuditsForTicket(@Header("Authorization") String authentication,
            @Path("ticketId") long ticketId,
            @Query("page") int page,
            @Query("include") String include);


    /**
     * Fetch audits for a given ticket ID, filtered by event type.
     * @param ticketId the ID of the ticket.
     * @param page the page index.
     */
    @GET("/api/v2/tickets/{ticketId}/audits.json")
    ZendeskTask<TicketAuditWrapper> getAuditsForTicketByType(@Header("Authorization") String authentication,
                                                       @Path("ticketId") long ticketId,
                                                       @Query("page") int page,
                                                       @Query("filter_events[]") String eventFilter,
                                                       @Query("include") String include);

    /**
     * Fetch comments for a given ticket ID.
     * @param ticketId the ID of the ticket.
     * @param page the page index.
     */
    @GET("/api/v2/tickets/{ticketId}/comments.json")
    ZendeskTask<TicketCommentsWrapper> getCommentsForTicket(@Header("Authorization") String authentication,
            @Path("ticketId") long ticketId, @Query("page") int page);

    /**
     * Fetches all custom ticket statuses
     */
    @GET("api/v2/custom_statuses.json")
    ZendeskTask<CustomTicketStatusesWrapper> getCustomTicketStatuses(@Header("Authorization") String authentication);

    /**
     * Fetch ticket incidents for a given ticket ID.
     * @param ticketId the ID of the ticket.
     */
    @GET("/api/v2/tickets/{ticketId}/incidents.json")
    ZendeskTask<PagedTicketsWrapper> getIncidentsForProblemTicket(@Header("Authorization") String authentication,
            @Path("ticketId") long ticketId,
            @Query("include") String include);

    /**
     * Fetch problem tickets.
     * @param page the page index.
     */
    @GET("api/v2/problems.json")
    ZendeskTask<PagedTicketsWrapper> getProblemTickets(@Header("Authorization") String authentication,
            @Query("include") String include,
            @Query("page") int page,
            @Query("per_page") int perPage);

    /**
     * Fetch a given ticket by ID.
     * @param ticketId the ID of the ticket.
     */
    @GET("/api/v2/tickets/{id}.json")
    ZendeskTask<TicketWrapper> getTicket(@Header("Authorization") String authentication,
            @Path("id") long ticketId,
            @Query("include") String include);

    /**
     * Fetch the ticket field definitions. Only the Authorization header is sent, with no page,
     * per_page or include query. The leading slash makes Retrofit resolve this path against the
     * host root, which drops any path in the base URL. Calls in this interface written without the
     * slash, such as getCustomTicketStatuses and getProblemTickets, resolve relative to the base
     * URL instead. Keep that distinction in mind when adding or moving endpoints.
     */
    @GET("/api/v2/ticket_fields.json")
    ZendeskTask<TicketFieldWrapper> getTicketFields(@Header("Authorization") String authentication);

    /**
     * Fetch the ticket form definitions. Like getTicketFields, only the Authorization header is
     * sent, and the path is resolved against the host root because of its leading slash.
     */
    @GET("/api/v2/ticket_forms.json")
    ZendeskTask<TicketFormWrapper> getTicketForms(@Header("Authorization") String authentication);

    /**
     * Fetch a set of tickets, given a comma-separated list of ticket IDs.
     * @param ticketIds the ticket IDs, as a CSV.
     */
    @GET("/api/v2/tickets/show_many.json")
    ZendeskTask<TicketsWrapper> getTicketsById(@Header("Authorization") String authentication,
            @Query("ids") String ticketIds,
            @Query("include") String include);

    /**
     * Fetches tickets that are assigned to specified user.
     *
     * @param userId         the id of the user
     * @param page           the page index
     */
    @GET("/api/v2/users/{user_id}/tickets/assigned.json")
    ZendeskTask<PagedTicketsWrapper> getUserAssignedTickets(@Header("Authorization") String authentication,
            @Path("user_id") long userId,
            @Query("include") String include,
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("sort_by") String sortBy,
            @Query("sort_order") String sortOrder);

    /**
     * Fetches tickets on which the specified user is CCd.
     *
     * @param userId         the id of the user
     * @param page           the page index
     */
    @GET("/api/v2/users/{user_id}/tickets/ccd.json")
    ZendeskTask<PagedTicketsWrapper> getUserCcdTickets(@Header("Authorization") String authentication,
            @Path("user_id") long userId,
            @Query("include") String include,
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("sort_by") String sortBy,
            @Query("sort_order") String sortOrder);

    /**
     * Fetches tickets that specified user is following
     *
     * @param userId         the id of the user
     * @param page           the page index
     */
    @GET("/api/v2/users/{user_id}/tickets/followed.json")
    ZendeskTask<PagedTicketsWrapper> getUserFollowedTickets(@Header("Authorization") String authentication,
            @Path("user_id") long userId,
            @Query("include") String include,
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("sort_by") String sortBy,
            @Query("sort_order") String sortOrder);

    /**
     * Fetches tickets requested by the specified user.
     *
     * @param userId         the id of the user
     * @param page           the page index
     */
    @GET("/api/v2/users/{user_id}/tickets/requested.json")
    ZendeskTask<PagedTicketsWrapper> getUserRequestedTickets(@Header("Authorization") String authentication,
            @Path("user_id") long userId,
            @Query("include") String include,
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("sort_by") String sortBy,
            @Query("sort_order") String sortOrder);

    /**
     * Mark a ticket as spam.
     * @param ticketId the ID of the ticket.
     */
    @PUT("/api/v2/tickets/{id}/mark_as_spam.json")
    ZendeskTask<TicketWrapper> markTicketAsSpam(@Header("Authorization") String authentication,
            @Path("id") long ticketId);

    /**
     * Marks multiple tickets as spam requests by calling this endpoint once.
     * @param ticketIds The ids as comma separated list.
     */
    @PUT("/api/v2/tickets/mark_many_as_spam.json")
    ZendeskTask<JobStatusWrapper> markTicketsAsSpam(@Header("Authorization") String authentication,
            @Query("ids") String ticketIds);

    /**
     * Merge the tickets.
     */
    @POST("/api/v2/tickets/{targetTicketId}/merge.json")
    ZendeskTask<JobStatusWrapper> mergeTickets(@Header("Authorization") String authentication,
            @Path("targetTicketId") long targetTicketId,
            @Body MergeTicketRequest body);

    /**
     * Allows the searching of tags.
     * @param model The model used to search.
     */
    @POST("/api/v2/autocomplete/tags.json")
    ZendeskTask<TagsWrapper> searchTags(@Header("Authorization") String authentication,
            @Body SearchModel model);

    /**
     * Updates a ticket's properties.
     * @param ticketId the ID of the ticket.
     * @param ticketWrapper the updated parameters of the ticket.
     */
    @PUT("/api/v2/tickets/{id}.json")
    ZendeskTask<TicketWrapper> updateTicket(@Header("Authorization") String authentication,
            @Path("id") long ticketId,
            @Query("include") String include,
            @Body TicketRequest ticketWrapper);

    /**
     * Update multiple tickets by calling this endpoint once.
     * @param ticketIds The ids as comma separated list.
     * @param ticketWrapper the updated parameters of the ticket.
     */
    @PUT("/api/v2/tickets/update_many.json")
    ZendeskTask<JobStatusWrapper> updateTickets(
            @Header("Authorization") String authentication,
            @Query("ids") String ticketIds,
            @Body TicketRequest ticketWrapper);

}
