/*
 * Pairs a User with a list of UserField values, so both travel together.
 */
package com.zendesk.android.user.profile

import com.zendesk.api2.model.user.User
import com.zendesk.api2.model.user.UserField

data class UserWithCustomFields(
    val user: User,
    val userFields: List<UserField>
)
