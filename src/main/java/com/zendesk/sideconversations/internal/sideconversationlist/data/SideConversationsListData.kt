/*
 * Holds a parent ticket's data together with the list of its side conversations, as one value.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.data

import com.zendesk.repository.model.sideconversations.SideConversation
import com.zendesk.sideconversations.model.TicketData

internal data class SideConversationsListData(
    val parentTicketData: TicketData,
    val sideConversationsList: List<SideConversation>
)
