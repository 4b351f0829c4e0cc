/*
 * Resolves assignee emails for the presenter by delegating to UserCache.getAgentByEmailAddress.
 */
package com.zendesk.android.features.search.filter

import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.api2.model.group.GroupMember

class FilterRepository(
    private val userCache: UserCache
) : FilterContract.Repository {
    override fun retrieveUserByEmail(email: String): GroupMember? {
        return userCache.getAgentByEmailAddress(email)
    }
}
