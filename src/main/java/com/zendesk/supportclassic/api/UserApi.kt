/*
 * Suspending user reads: by id, by id batch, paged search, name autocomplete, paged identities and
 * entitlements.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.Entitlements
import com.zendesk.supportclassic.model.Identity
import com.zendesk.supportclassic.model.PagedData
import com.zendesk.supportclassic.model.UserWithRoles

interface UserApi {
    suspend fun getUserById(userId: Long): ResponseOrError<UserWithRoles, Unit>
    /**
     * Batch form of getUserById, taking the ids as a LongArray.
     */
    suspend fun getUsersByIds(userIds: LongArray): ResponseOrError<List<UserWithRoles>, Unit>
    /**
     * Search is paged through PagedData, while autocompleteUsers below returns one unpaged list
     * for a name.
     */
    suspend fun searchUsers(query: String, page: Int): ResponseOrError<PagedData<List<UserWithRoles>>, Unit>
    suspend fun autocompleteUsers(name: String): ResponseOrError<List<UserWithRoles>, Unit>
    suspend fun getIdentities(userId: Long, page: Int): ResponseOrError<PagedData<List<Identity>>, Unit>
    suspend fun getEntitlements(userId: Long): ResponseOrError<Entitlements, Unit>
}
