/*
 * Finds users who can be added as CCs for a search query by asking the user repository for
 * autocomplete matches and keeping only the eligible ones. A blank query returns an empty list
 * without a lookup. A networking failure returns null, so callers can tell a failed lookup from a
 * search with no matches.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.conversationsfactory.common.isLightAgent
import javax.inject.Inject

internal class CcsProvider @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
) {
    suspend fun get(query: String, lightAgentEmailCcsAllowed: Boolean): List<UserWithRoles>? = if (query.isBlank()) {
        emptyList()
    } else {
        try {
            val repository = repositoryProvider.get()
            val autocompleteCcCandidates = repository.userRepository.autocompleteUsers(query)
            val eligibleCcCandidates = autocompleteCcCandidates.filterEligibleUsers(
                lightAgentEmailCcsAllowed = lightAgentEmailCcsAllowed,
            )
            eligibleCcCandidates
        } catch (exception: NetworkingOperationException) {
            null
        }
    }

    private fun List<UserWithRoles>.filterEligibleUsers(lightAgentEmailCcsAllowed: Boolean): List<UserWithRoles> {
        return filter {
            // A user passes only with a non-blank email, and a light agent passes only when
            // light-agent email CCs are allowed.
            !it.user.email.isNullOrBlank() && it.canBeCCd(lightAgentEmailCcsAllowed)
        }
    }

    private fun UserWithRoles.canBeCCd(lightAgentEmailCcsAllowed: Boolean) = !isLightAgent() || lightAgentEmailCcsAllowed
}
