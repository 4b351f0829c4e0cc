/*
 * Implements TicketApi on top of a TicketService that Retrofit builds from the instance passed to
 * the constructor. Each method calls one service endpoint and converts the Retrofit result with
 * toResponse. On success it pulls the needed part out of the body, and on error it copies the
 * status code, message and errorResult into a result of the method's own return type. Ticket
 * fetches and the update all send the same include list, then pair each ticket with a matching
 * organization from the side-loaded organizations.
 */
package com.zendesk.supportclassic.internal.ticket

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.TicketApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.CreateTicketModel
import com.zendesk.supportclassic.model.CreatedTicket
import com.zendesk.supportclassic.model.CustomTicketStatus
import com.zendesk.supportclassic.model.FormCustomStatusConnection
import com.zendesk.supportclassic.model.Organization
import com.zendesk.supportclassic.model.PagedData
import com.zendesk.supportclassic.model.SuspendedTicket
import com.zendesk.supportclassic.model.Ticket
import com.zendesk.supportclassic.model.TicketAudit
import com.zendesk.supportclassic.model.TicketAuditType
import com.zendesk.supportclassic.model.TicketField
import com.zendesk.supportclassic.model.TicketForm
import com.zendesk.supportclassic.model.TicketPatch
import com.zendesk.supportclassic.model.TicketWithRelations
import com.zendesk.supportclassic.model.UpdateTicketError
import com.zendesk.supportclassic.model.missingRequiredFields
import com.zendesk.supportclassic.model.toUpdateError
import retrofit2.Retrofit

internal class TicketApiImpl(
    retrofit: Retrofit,
) : TicketApi {

    /**
     * Built by Kotlin's lazy on first access, so no service proxy is created until a method is
     * called. The default lazy mode is synchronized, so concurrent first calls share one instance.
     */
    private val ticketService: TicketService by lazy {
        retrofit.create(TicketService::class.java)
    }

    /**
     * The Error branch is rebuilt rather than returned as is, so that its success type becomes
     * TicketWithRelations instead of the raw response type.
     */
    override suspend fun getTicketById(id: Long): ResponseOrError<TicketWithRelations, Unit> =
        when (val response = ticketService.getTicketById(id, TICKET_BY_ID_INCLUDE).toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success ->
                ResponseOrError.Success(
                    toTicketWithRelations(response.success.ticket, response.success.organizations)
                )
        }

    /**
     * Unlike the ticket fetches, this sends no include list, and the suspended ticket is returned
     * without an organization lookup.
     */
    override suspend fun getSuspendedTicketById(id: Long): ResponseOrError<SuspendedTicket, Unit> =
        when (val response = ticketService.getSuspendedTicketById(id).toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success ->
                ResponseOrError.Success(response.success.suspendedTicket)
        }

    /**
     * The ids go out as one comma-separated query value, for example [10, 20, 30] becomes
     * "10,20,30". The same include list as the single fetch applies.
     */
    override suspend fun getTicketsByIds(ids: LongArray): ResponseOrError<List<TicketWithRelations>, Unit> =
        when (
            val response = ticketService.getTicketsByIds(
                ids.joinToString(","),
                TICKET_BY_ID_INCLUDE
            ).toResponse()
        ) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success ->
                ResponseOrError.Success(
                    response.success.tickets.map {
                        // Every ticket is matched against the single organizations list from this
                        // response, so tickets that share an organization get the same entry. A
                        // ticket with no match gets a null organization.
                        toTicketWithRelations(it, response.success.organizations)
                    }
                )
        }

    override suspend fun getTicketForms(): ResponseOrError<List<TicketForm>, Unit> =
        when (val response = ticketService.getTicketForms().toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success ->
                ResponseOrError.Success(response.success.ticketForms)
        }

    /**
     * The lambda maps any success body to Unit, so callers learn only whether the call succeeded.
     * The three methods below follow the same pattern.
     */
    override suspend fun deleteTicket(id: Long) = ticketService.deleteTicket(id).toResponse { Unit }

    override suspend fun deleteSuspendedTicket(id: Long) = ticketService.deleteSuspendedTicket(id).toResponse { Unit }

    override suspend fun recoverSuspendedTicket(id: Long) = ticketService.recoverSuspendedTicket(id).toResponse { Unit }

    override suspend fun markTicketAsSpam(id: Long) = ticketService.markTicketAsSpam(id).toResponse { Unit }

    /**
     * The model is converted with toRequest before sending, and only the createdTicket part of the
     * success body is returned.
     */
    override suspend fun createTicket(createTicketModel: CreateTicketModel): ResponseOrError<CreatedTicket, Unit> =
        when (val response = ticketService.createTicket(createTicketModel.toRequest()).toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success ->
                ResponseOrError.Success(response.success.createdTicket)
        }

    /**
     * This is the only method whose error type is not Unit. It passes toResponse its own success
     * mapper, which reads the body as non-null, and its own error mapper.
     */
    override suspend fun updateTicket(
        id: Long,
        ticketPatch: TicketPatch
    ): ResponseOrError<TicketWithRelations, UpdateTicketError> =
        when (
            val response = ticketService.updateTicket(id, TICKET_BY_ID_INCLUDE, ticketPatch).toResponse({ it.body()!! }) {
                // The error response is parsed with toUpdateError. If that yields
                // missingRequiredFields, they are wrapped in RequiredFieldsMissing. If parsing
                // gives null or no field list, the elvis falls back to UnknownUpdateTicketError.
                it.toUpdateError()?.missingRequiredFields?.let {
                    UpdateTicketError.RequiredFieldsMissing(it)
                } ?: UpdateTicketError.UnknownUpdateTicketError
            }
        ) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success ->
                ResponseOrError.Success(
                    toTicketWithRelations(response.success.ticket, response.success.organizations)
                )
        }

    override suspend fun getTicketFields(): ResponseOrError<List<TicketField>, Unit> =
        when (val response = ticketService.getTicketFields().toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success ->
                ResponseOrError.Success(response.success.ticketFields)
        }

    /**
     * Because filterEventType is non-null, listOfNotNull always yields exactly one element. The
     * filter value is therefore that type's API string with no comma.
     */
    override suspend fun getTicketAuditsByType(
        id: Long,
        page: Int,
        filterEventType: TicketAuditType
    ): ResponseOrError<PagedData<List<TicketAudit>>, Unit> =
        when (
            val response = ticketService.getTicketAudits(
                id,
                page,
                listOfNotNull(filterEventType).joinToString(",") { it.toApiString() }
            ).toResponse()
        ) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success ->
                ResponseOrError.Success(
                    PagedData(
                        data = response.success.audits,
                        currentPage = page,
                        count = response.success.count,
                        hasPreviousPage = response.success.previousPage != null,
                        hasNextPage = response.success.nextPage != null
                    )
                )
        }

    /**
     * Returns the customTicketStatuses list from the body unchanged.
     */
    override suspend fun getCustomTicketStatuses(): ResponseOrError<List<CustomTicketStatus>, Unit> =
        when (val response = ticketService.getCustomTicketStatuses().toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success ->
                ResponseOrError.Success(response.success.customTicketStatuses)
        }

    /**
     * The service method is named getFormCustomStatusesConnections, and the list is read from the
     * body's ticketFormStatuses field.
     */
    override suspend fun getFormsCustomStatusesConnections(): ResponseOrError<List<FormCustomStatusConnection>, Unit> =
        when (val response = ticketService.getFormCustomStatusesConnections().toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success ->
                ResponseOrError.Success(response.success.ticketFormStatuses)
        }

    private companion object {
        /**
         * Sent by getTicketById, getTicketsByIds and updateTicket. Its organizations entry
         * requests the side-loaded list that toTicketWithRelations searches, so removing it leaves
         * that lookup without data.
         */
        private const val TICKET_BY_ID_INCLUDE = "slas,permissions,incident_counts,organizations"

        // Pairs the ticket with the organization whose id matches the ticket's organization id, if any.
        fun toTicketWithRelations(ticket: Ticket, organizations: List<Organization>): TicketWithRelations =
            TicketWithRelations(
                ticket = ticket,
                organization = organizations.find { it.id == ticket.organizationId }
            )
    }
}
