/*
 * Observes a parent ticket's side conversations, or one thread, through Flows that may emit null.
 * Creating a thread returns its ThreadId, which getSideConversation can then follow.
 */
package com.zendesk.repository

import com.zendesk.repository.model.sideconversation.CreateSideConversationInput
import com.zendesk.repository.model.sideconversation.SendThreadMessageInput
import com.zendesk.repository.model.sideconversation.SideConversation
import kotlinx.coroutines.flow.Flow

interface SideConversationRepository {
    fun getSideConversations(parentTicketUri: String): Flow<List<SideConversation>?>
    fun getSideConversation(threadId: String): Flow<SideConversation?>
    suspend fun createSideConversation(input: CreateSideConversationInput): SideConversation.ThreadId
    suspend fun sendMessage(input: SendThreadMessageInput)
}
