/*
 * Loads a user with roles by id through the current support repository, turning networking
 * failures into null.
 */
package com.zendesk.android.avatars.status

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.user.UserWithRoles
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UserProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
) {

    suspend fun getUserOrNull(userId: Long): UserWithRoles? {
        return try {
            // Only the first value emitted by the user flow is taken, suspending until one
            // arrives.
            supportRepositoryProvider.get().userRepository.getUserFlowById(userId).first()
        } catch (e: NetworkingOperationException) {
            null
        }
    }
}
