/*
 * Holds the starting arguments for the details view model: the ticket, an optional side
 * conversation id, and whether the screen creates or edits.
 */
package com.zendesk.sideconversations.internal.details

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.model.SideConversationId
import com.zendesk.sideconversations.model.TicketId

internal data class SideConversationDetailsViewModelInput(
    val ticketId: TicketId,
    val sideConversationId: SideConversationId?,
    val mode: SideConversationDetailsInternalState.Mode
)
