/*
 * Observes one or several side-conversation users by string id, through Flows that may emit null.
 */
package com.zendesk.repository

import com.zendesk.repository.model.sideconversation.SideConversation
import kotlinx.coroutines.flow.Flow

interface SideConversationUserRepository {
    fun getUserFlowById(userId: String): Flow<SideConversation.User?>
    fun getUsersFlowById(userIds: List<String>): Flow<List<SideConversation.User>?>
}
