/*
 * Declares suspending group lookups: all groups come as a plain list, while a user's memberships
 * come one numbered page at a time.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.Group
import com.zendesk.supportclassic.model.GroupMembership
import com.zendesk.supportclassic.model.PagedData

interface GroupsApi {
    suspend fun getGroups(): ResponseOrError<List<Group>, Unit>
    suspend fun getUserGroups(userId: Long, page: Int): ResponseOrError<PagedData<List<GroupMembership>>, Unit>
}
