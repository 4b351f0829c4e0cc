/*
 * Holds the ticket id that the side conversations list screen receives as input.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import com.zendesk.sideconversations.model.TicketId

internal data class SideConversationsListViewModelInput(
    val ticketId: TicketId
)
