/*
 * Declares suspending lookups for all groups and for one user's group memberships by user id.
 */
package com.zendesk.repository

import com.zendesk.repository.model.groups.Group
import com.zendesk.repository.model.groups.GroupMembership

public interface GroupsRepository {

    public suspend fun getGroups(): List<Group>

    public suspend fun getUserGroups(userId: Long): List<GroupMembership>
}
