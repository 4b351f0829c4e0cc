/*
 * Looks up users matching a query through the repository's autocomplete call, and turns a
 * NetworkingOperationException into null so callers can tell a failed lookup from an empty match
 * list.
 */
package com.zendesk.ticketdetails.internal.dialog.requester

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.user.UserWithRoles
import javax.inject.Inject

internal class UsersProvider @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
) {
    suspend fun get(query: String): List<UserWithRoles>? {
        return try {
            repositoryProvider.get().userRepository.autocompleteUsers(query)
        } catch (e: NetworkingOperationException) {
            null
        }
    }
}
