/*
 * Pairs the parent ticket's data with one side conversation as the payload of a single details
 * update.
 */
package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.model.sideconversations.SideConversation
import com.zendesk.sideconversations.model.TicketData

internal data class SideConversationDetailsData(
    val parentTicketData: TicketData,
    val sideConversation: SideConversation
)
