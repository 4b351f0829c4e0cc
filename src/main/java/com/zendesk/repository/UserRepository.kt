/*
 * Looks up users: autocomplete by name, paged search, Flows of one or several users by id, and a
 * user's paged identities and entitlements.
 */
package com.zendesk.repository

import com.zendesk.repository.model.PagedData
import com.zendesk.repository.model.user.Entitlements
import com.zendesk.repository.model.user.Identity
import com.zendesk.repository.model.user.UserWithRoles
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun autocompleteUsers(name: String): List<UserWithRoles>
    /**
     * page selects which page of results to fetch; each call returns one page wrapped in
     * PagedData.
     */
    suspend fun searchUsers(query: String, page: Int): PagedData<List<UserWithRoles>>
    /**
     * Takes ids as vararg, so callers can pass one id, several ids, or a spread LongArray, and get
     * a single Flow of the matching users.
     */
    fun getUsersFlowByIds(vararg userIds: Long): Flow<List<UserWithRoles>>
    fun getUserFlowById(userId: Long): Flow<UserWithRoles?>
    suspend fun getIdentities(userId: Long, page: Int): PagedData<List<Identity>>
    suspend fun getEntitlements(userId: Long): Entitlements
}
