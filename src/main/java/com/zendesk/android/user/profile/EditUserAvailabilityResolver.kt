/*
 * Decides whether a user can be edited: only end users whose abilities allow editing qualify.
 */
package com.zendesk.android.user.profile

import com.zendesk.android.user.UserAbilities
import com.zendesk.api2.model.enums.Role
import com.zendesk.api2.model.user.User
import javax.inject.Inject

class EditUserAvailabilityResolver @Inject constructor() {
    fun isAvailable(user: User): Boolean {
        // Because of &&, the abilities are checked only after the role matches END_USER.
        return user.role == Role.END_USER && canBeEditedByCurrentUser(user)
    }

    private fun canBeEditedByCurrentUser(user: User): Boolean {
        return UserAbilities(user.abilities).hasCanBeEditedAbility()
    }
}
