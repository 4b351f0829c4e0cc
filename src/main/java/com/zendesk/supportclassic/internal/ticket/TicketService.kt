/*
 * Declares the Retrofit endpoints for tickets, suspended tickets, ticket fields, forms, form
 * status connections, audits and custom statuses. Each is a suspend function returning a Retrofit
 * Response, so callers check the HTTP status rather than catching an exception on non-2xx codes.
 * Every method carries RequiresAuthentication, and response bodies are decoded into wrapper types
 * such as the fields, forms and audits wrappers.
 */
package com.zendesk.supportclassic.internal.ticket

import com.zendesk.base.network.RequiresAuthentication
import com.zendesk.supportclassic.model.TicketPatch
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface TicketService {

    /**
     * The leading slash makes each path absolute, so Retrofit resolves it against the base URL's
     * host and drops any path segment of the base URL.
     */
    @POST("/api/v2/tickets.json")
    @RequiresAuthentication
    suspend fun createTicket(@Body ticket: CreateTicketRequest): Response<CreatedTicketWrapper>

    /**
     * include defaults to an empty string, which Retrofit still sends as include= because only
     * null query values are omitted.
     */
    @GET("/api/v2/tickets/{id}.json")
    @RequiresAuthentication
    suspend fun getTicketById(
        @Path("id") ticketId: Long,
        @Query("include") include: String = "",
    ): Response<TicketWrapper>

    @PUT("/api/v2/tickets/{id}.json")
    @RequiresAuthentication
    suspend fun updateTicket(
        @Path("id") ticketId: Long,
        @Query("include") include: String = "",
        @Body ticketPatch: TicketPatch,
    ): Response<TicketWrapper>

    /**
     * ids is sent as one preformatted string, so the caller must join multiple ids before calling.
     */
    @GET("/api/v2/tickets/show_many.json")
    @RequiresAuthentication
    suspend fun getTicketsByIds(
        @Query("ids") ids: String,
        @Query("include") include: String = "",
    ): Response<TicketsWrapper>

    /**
     * Response<Unit> discards any body, leaving only the status code to inspect.
     */
    @DELETE("/api/v2/tickets/{id}.json")
    @RequiresAuthentication
    suspend fun deleteTicket(@Path("id") ticketId: Long): Response<Unit>

    @PUT("/api/v2/tickets/{id}/mark_as_spam.json")
    @RequiresAuthentication
    suspend fun markTicketAsSpam(@Path("id") ticketId: Long): Response<Unit>

    @GET("/api/v2/ticket_fields.json")
    @RequiresAuthentication
    suspend fun getTicketFields(): Response<TicketFieldsWrapper>

    @GET("/api/v2/ticket_forms.json")
    @RequiresAuthentication
    suspend fun getTicketForms(): Response<TicketFormsWrapper>

    @GET("/api/v2/ticket_form_statuses")
    @RequiresAuthentication
    suspend fun getFormCustomStatusesConnections(): Response<FormCustomStatusConnectionWrapper>

    @DELETE("/api/v2/suspended_tickets/{id}.json")
    @RequiresAuthentication
    suspend fun deleteSuspendedTicket(@Path("id") suspendedTicketId: Long): Response<Unit>

    @GET("/api/v2/suspended_tickets/{id}.json")
    @RequiresAuthentication
    suspend fun getSuspendedTicketById(
        @Path("id") id: Long,
    ): Response<SuspendedTicketWrapper>

    @PUT("/api/v2/suspended_tickets/{id}/recover")
    @RequiresAuthentication
    suspend fun recoverSuspendedTicket(@Path("id") suspendedTicketId: Long): Response<Unit>

    /**
     * pageNumber chooses which page of audits is returned, and filterEvents is sent as a single
     * value under the literal key filter_events[].
     */
    @GET("/api/v2/tickets/{id}/audits.json")
    @RequiresAuthentication
    suspend fun getTicketAudits(
        @Path("id") id: Long,
        @Query("page") pageNumber: Int,
        @Query("filter_events[]") filterEvents: String,
    ): Response<TicketAuditsWrapper>

    @GET("/api/v2/custom_statuses.json")
    @RequiresAuthentication
    suspend fun getCustomTicketStatuses(): Response<CustomTicketStatusesWrapper>
}
