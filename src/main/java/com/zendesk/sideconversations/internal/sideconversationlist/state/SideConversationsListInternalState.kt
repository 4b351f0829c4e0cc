package com.zendesk.sideconversations.internal.sideconversationlist.state

import com.zendesk.repository.fetcher.DataSourceState
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.model.TicketData
import com.zendesk.sideconversations.model.TicketId

/**
 * Side Conversations List Internal State containing the fetched data
 *
 * @param parentTicketId ID of the Side Conversations parent ticket
 * @param parentTicketData Loading state of the parent ticket details
 * @param sideConversationsList Loading state of the list of Side Conversations for parent ticket
 * @param refreshCounter Value that increases with each refresh
 */
internal data class SideConversationsListInternalState(
    val parentTicketId: TicketId,
    val parentTicketData: DataSourceState<TicketData, FetchingError>? = null,
    val sideConversationsList: DataSourceState<List<SideConversation>, FetchingError>? = null,
    val refreshCounter: Long = 0L,
)
