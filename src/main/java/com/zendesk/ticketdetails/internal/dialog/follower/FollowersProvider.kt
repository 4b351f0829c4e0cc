/*
 * Searches for agent and admin users for the followers dialog, returning null when the network
 * call fails.
 */
package com.zendesk.ticketdetails.internal.dialog.follower

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.user.UserWithRoles
import javax.inject.Inject

class FollowersProvider @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider
) {

    suspend fun get(query: String): List<UserWithRoles>? {
        // Only non-empty queries made of ASCII letters and digits reach the repository. Anything
        // else, such as "ann lee" or "", yields an empty list with no request.
        return if (AlphaNumericRegex.matches(query) && query.isNotEmpty()) {
            try {
                repositoryProvider.get().userRepository.searchUsers(
                    "$query $AGENT_ADMIN_ONLY_FILTER",
                    1
                ).data
            } catch (ex: NetworkingOperationException) {
                null
            }
        } else {
            emptyList()
        }
    }

    private companion object {
        @Deprecated("This will be removed in future, only available for mocking network reply")
        const val AGENT_ADMIN_ONLY_FILTER = "role:admin role:agent"
        val AlphaNumericRegex = "^[a-zA-Z0-9]*\$".toRegex()
    }
}
