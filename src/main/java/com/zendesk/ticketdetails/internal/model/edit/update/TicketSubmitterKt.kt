/*
 * Converts a repository update result into a submit result, passing the reloadConversations flag
 * through unchanged. This conversion never produces NoOp.
 */
@file:JvmName("TicketSubmitterKt")

package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.repository.model.ticket.TicketUpdateResult

internal fun TicketUpdateResult.toTicketSubmitResult(reloadConversations: Boolean): TicketSubmitResult = when (this) {
    is TicketUpdateResult.Success -> TicketSubmitResult.NotifyAndReload(this.ticketWithRelations, reloadConversations)
    is TicketUpdateResult.MissingRequiredFields -> TicketSubmitResult.RequiredFieldsMissing(this.missingFields)
}
