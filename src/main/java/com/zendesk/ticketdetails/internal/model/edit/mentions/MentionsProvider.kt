/*
 * Searches the support user repository for users matching a mention query, limiting the search to
 * admins and agents by appending a role filter to the query text.
 */
package com.zendesk.ticketdetails.internal.model.edit.mentions

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.user.UserWithRoles
import javax.inject.Inject

internal class MentionsProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {

    private companion object {
        const val ADMIN_OR_AGENT_FILTER = "role:admin role:agent"
    }

    /**
     * For example, the query "jo" is sent as "jo role:admin role:agent", and only the result's
     * data list is returned.
     */
    suspend fun getMentionableUsers(query: String): List<UserWithRoles> =
        supportRepositoryProvider
            .get()
            .userRepository
            .searchUsers("$query $ADMIN_OR_AGENT_FILTER", 0)
            .data
}
