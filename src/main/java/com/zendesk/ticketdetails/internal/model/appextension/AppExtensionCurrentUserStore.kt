/*
 * Holds the current agent as an app-extension User. setCurrentUser maps a UserWithRoles plus the
 * account groups and publishes the result in a state flow, and getCurrentUser hands callers the
 * latest value, waiting if nothing has been set yet.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.User
import com.zendesk.appextension.provider.AppExtensionCurrentUserProvider
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.user.UserWithRoles

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Singleton
internal class AppExtensionCurrentUserStore @Inject constructor() : AppExtensionCurrentUserProvider {

    /**
     * Null means that no user has been set yet.
     */
    private val currentUser = MutableStateFlow<User?>(null)

    internal fun setCurrentUser(userWithRoles: UserWithRoles, groups: List<Group>) {
        currentUser.value = AppExtensionUserMapper.map(userWithRoles, groups)
    }

    // Suspends until a user has been set.
    override suspend fun getCurrentUser(): User = currentUser.filterNotNull().first()
}
