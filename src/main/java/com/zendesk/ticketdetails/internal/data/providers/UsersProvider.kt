/*
 * Turns a set of user ids into users, first with one batch lookup and then with single lookups for
 * ids the batch did not return. Only the first emission of each repository flow is taken, so the
 * result is a snapshot.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.user.UserWithRoles

import javax.inject.Inject

import kotlinx.coroutines.flow.first

internal class UsersProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
){
    @Suppress("SpreadOperator")
    suspend fun getUsers(userIds: Set<Long>): Set<UserWithRoles> {
        // Ids of zero or below are dropped before any lookup, so they never count as missing; for
        // {0, 5, 7} only 5 and 7 are queried.
        val nonZeroUserIds = userIds.filter { it > 0 }
        return supportRepositoryProvider.get().userRepository.getUsersFlowByIds(*nonZeroUserIds.toLongArray()).first().let { users ->
            val foundUserIds = users.map { it.user.id }
            // If the batch returns only user 5, then 7 is left and gets its own lookup; the
            // combined list becomes a set, so duplicate entries collapse.
            val missingUserIds = nonZeroUserIds - foundUserIds
            val missingUsers = fetchMissingIds(missingUserIds)
            val allUsers = users
            (allUsers + missingUsers).toSet()
        }
    }

    private suspend fun fetchMissingIds(missingUserIds: Collection<Long>): List<UserWithRoles> =
        if (missingUserIds.isEmpty()) {
            emptyList()
        } else {
            // Each missing id gets its own lookup, run one after another; ids still unknown are left out.
            missingUserIds.mapNotNull { id ->
                supportRepositoryProvider.get().userRepository.getUserFlowById(id).first()
            }
        }
}
