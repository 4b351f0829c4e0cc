/*
 * Manages suspended tickets: a paged and sorted listing, and reading, recovering or deleting one
 * ticket by id or several at once. Single-ticket calls take a primitive id, so the path is always
 * filled. The bulk calls return Response<Void>, so any body is discarded and the caller reads
 * success from the status.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.SuspendedTicketWrapper;
import com.zendesk.api2.model.internal.SuspendedTicketsWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiSuspendedTicketService {

    /**
     * page comes before per_page in this signature. Both are int, so swapping them at a call site
     * still compiles and silently requests the wrong page.
     */
    @GET("/api/v2/suspended_tickets.json")
    ZendeskTask<SuspendedTicketsWrapper> getSuspendedTickets(@Header("Authorization") String authentication, @Query("page") int page, @Query("per_page") int perPage,
            @Query("sort_by") String sortBy, @Query("sort_order") String sortOrder);

    @GET("/api/v2/suspended_tickets/{id}.json")
    ZendeskTask<SuspendedTicketWrapper> getSuspendedTicket(@Header("Authorization") String authentication, @Path("id") long suspendedTicketId);

    @PUT("/api/v2/suspended_tickets/{id}/recover.json")
    ZendeskTask<SuspendedTicketWrapper> recoverSuspendedTicket(@Header("Authorization") String authentication, @Path("id") long suspendedTicketId);

    @DELETE("/api/v2/suspended_tickets/{id}.json")
    ZendeskTask<SuspendedTicketWrapper> deleteSuspendedTicket(@Header("Authorization") String authentication, @Path("id") long suspendedTicketId);

    /**
     * ids is a single string placed in one ids parameter, so the caller joins the ticket ids
     * beforehand; recover_many below takes the same form.
     */
    @DELETE("/api/v2/suspended_tickets/destroy_many.json")
    ZendeskTask<Response<Void>> deleteMultipleSuspendedTickets(@Header("Authorization") String authentication, @Query("ids") String suspendedTicketIds);

    @PUT("/api/v2/suspended_tickets/recover_many.json")
    ZendeskTask<Response<Void>> recoverMultipleSuspendedTickets(@Header("Authorization") String authentication, @Query("ids") String suspendedTicketIds);
}
