/*
 * Exposes side conversations as Flows: the list for a parent ticket URI, or one thread by id.
 */
package com.zendesk.repository

import com.zendesk.repository.model.sideconversations.SideConversation
import kotlinx.coroutines.flow.Flow

public interface SideConversationsRepository {
    public fun getSideConversations(parentTicketUri: String): Flow<List<SideConversation>>
    public fun getThread(threadId: String): Flow<SideConversation>

}
