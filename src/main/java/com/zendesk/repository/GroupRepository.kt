/*
 * Loads all groups, or the group memberships of one user by id.
 */
package com.zendesk.repository

import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.group.GroupMembership

interface GroupRepository {
    suspend fun getGroups(): List<Group>
    suspend fun getUserGroups(userId: Long): List<GroupMembership>
}
