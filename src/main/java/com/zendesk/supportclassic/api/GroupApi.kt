/*
 * Suspending group reads: getGroups returns one unpaged list, while a user's group memberships
 * come page by page in PagedData, chosen by an Int page.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.Group
import com.zendesk.supportclassic.model.GroupMembership
import com.zendesk.supportclassic.model.PagedData

interface GroupApi {
    suspend fun getGroups(): ResponseOrError<List<Group>, Unit>
    suspend fun getUserGroups(userId: Long, page: Int): ResponseOrError<PagedData<List<GroupMembership>>, Unit>
}
