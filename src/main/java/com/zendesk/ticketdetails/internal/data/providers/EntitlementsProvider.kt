/*
 * Fetches the entitlements of the current user by reading the user id and querying the user
 * repository of the current support repository.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.user.Entitlements
import javax.inject.Inject

class EntitlementsProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
    private val currentUserIdProvider: CurrentUserIdProvider,
) {
    /**
     * The user id and the repository are both looked up again on every call, so nothing is cached
     * between calls.
     */
    suspend fun getEntitlements(): Entitlements {
        val userId = currentUserIdProvider.getCurrentUserId()
        val userRepository = supportRepositoryProvider.get().userRepository

        return userRepository.getEntitlements(userId)
    }
}
