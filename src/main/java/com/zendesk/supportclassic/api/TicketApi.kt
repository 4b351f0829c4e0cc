/*
 * Suspending ticket operations: reads of forms, fields and custom statuses, fetch of one or
 * several tickets with their relations, create, patch and delete, paged audits, and handling of
 * suspended tickets. Every call returns a ResponseOrError, and all but updateTicket report
 * failures with a Unit payload.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.CreateTicketModel
import com.zendesk.supportclassic.model.CreatedTicket
import com.zendesk.supportclassic.model.CustomTicketStatus
import com.zendesk.supportclassic.model.FormCustomStatusConnection
import com.zendesk.supportclassic.model.PagedData
import com.zendesk.supportclassic.model.SuspendedTicket
import com.zendesk.supportclassic.model.TicketAudit
import com.zendesk.supportclassic.model.TicketAuditType
import com.zendesk.supportclassic.model.TicketField
import com.zendesk.supportclassic.model.TicketForm
import com.zendesk.supportclassic.model.TicketPatch
import com.zendesk.supportclassic.model.TicketWithRelations
import com.zendesk.supportclassic.model.UpdateTicketError

interface TicketApi {
    suspend fun getTicketForms(): ResponseOrError<List<TicketForm>, Unit>
    suspend fun getTicketById(id: Long): ResponseOrError<TicketWithRelations, Unit>
    /**
     * Batch form of getTicketById: ids go in as a LongArray and results come back as one list.
     */
    suspend fun getTicketsByIds(ids: LongArray): ResponseOrError<List<TicketWithRelations>, Unit>
    suspend fun createTicket(createTicketModel: CreateTicketModel): ResponseOrError<CreatedTicket, Unit>
    /**
     * The only call whose error payload is UpdateTicketError rather than Unit, so a failed patch
     * can carry more than a status code and message.
     */
    suspend fun updateTicket(id: Long, ticketPatch: TicketPatch): ResponseOrError<TicketWithRelations, UpdateTicketError>
    suspend fun getTicketFields(): ResponseOrError<List<TicketField>, Unit>
    suspend fun deleteTicket(id: Long): ResponseOrError<Unit, Unit>
    /**
     * Audits come one page at a time, filtered to a single TicketAuditType.
     */
    suspend fun getTicketAuditsByType(
        id: Long,
        page: Int,
        filterEventType: TicketAuditType
    ): ResponseOrError<PagedData<List<TicketAudit>>, Unit>

    /**
     * Suspended tickets are read, recovered and deleted through their own methods, apart from
     * getTicketById and deleteTicket.
     */
    suspend fun getSuspendedTicketById(id: Long): ResponseOrError<SuspendedTicket, Unit>
    suspend fun getCustomTicketStatuses(): ResponseOrError<List<CustomTicketStatus>, Unit>
    suspend fun getFormsCustomStatusesConnections(): ResponseOrError<List<FormCustomStatusConnection>, Unit>

    suspend fun recoverSuspendedTicket(id: Long): ResponseOrError<Unit, Unit>

    suspend fun deleteSuspendedTicket(id: Long): ResponseOrError<Unit, Unit>

    suspend fun markTicketAsSpam(id: Long): ResponseOrError<Unit, Unit>
}
