/*
 * Covers ticket work: observing single tickets and suspended tickets as Flows, batch and form
 * lookups, create, update and delete, suspended-ticket recovery, spam marking, field and status
 * lists, and paged audit history.
 */
package com.zendesk.repository

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.repository.model.PagedData
import com.zendesk.repository.model.ticket.CreateTicketModel
import com.zendesk.repository.model.ticket.CreatedTicket
import com.zendesk.repository.model.ticket.SuspendedTicket
import com.zendesk.repository.model.ticket.TicketAudit
import com.zendesk.repository.model.ticket.TicketAuditType
import com.zendesk.repository.model.ticket.TicketField
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.repository.model.ticket.TicketPatch
import com.zendesk.repository.model.ticket.TicketUpdateResult
import com.zendesk.repository.model.ticket.TicketWithRelations
import kotlinx.coroutines.flow.Flow

interface TicketRepository {
    /**
     * A Flow rather than a one-shot read, so callers keep receiving the ticket with its relations
     * as new values are emitted.
     */
    fun getTicketById(ticketId: Long): Flow<TicketWithRelations>
    fun getSuspendedTicketById(suspendedTicketId: Long): Flow<SuspendedTicket>
    /**
     * Takes a LongArray, so many ids are fetched in one suspending call instead of one Flow per
     * ticket.
     */
    suspend fun getTicketsByIds(ticketIds: LongArray): List<TicketWithRelations>
    suspend fun getTicketForms(): List<TicketForm>
    suspend fun deleteTicket(ticketId: Long)
    suspend fun deleteSuspendedTicket(ticketId: Long)
    suspend fun recoverSuspendedTicket(ticketId: Long)
    suspend fun markTicketAsSpam(ticketId: Long)
    suspend fun createTicket(createTicketModel: CreateTicketModel): CreatedTicket
    /**
     * Applies a TicketPatch to the ticket with the given id and returns a TicketUpdateResult
     * rather than the ticket.
     */
    suspend fun updateTicket(ticketId: Long, ticketPatch: TicketPatch): TicketUpdateResult
    suspend fun getTicketFields(): List<TicketField>
    /**
     * Reads one page of a ticket's audits at a time, filtered to one TicketAuditType. The
     * PagedData wrapper carries that page's list.
     */
    suspend fun getTicketAuditsByType(id: Long, page: Int, filterEventType: TicketAuditType): PagedData<List<TicketAudit>>
    /**
     * ticketFormsEnabled is passed in by the caller rather than looked up inside this repository.
     */
    suspend fun getCustomTicketStatuses(ticketFormsEnabled: Boolean): List<CustomTicketStatus>
}
