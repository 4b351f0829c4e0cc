/*
 * Models the outcomes of submitting ticket edits: a returned ticket with a flag for reloading
 * conversations, the IDs of required fields still missing, or nothing to do.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.repository.model.ticket.TicketWithRelations

internal sealed class TicketSubmitResult {

    data class NotifyAndReload(
        val ticketWithRelations: TicketWithRelations,
        val reloadConversations: Boolean
    ) : TicketSubmitResult()

    data class RequiredFieldsMissing(
        val missingFields: List<Long>
    ) : TicketSubmitResult()

    object NoOp : TicketSubmitResult()
}
