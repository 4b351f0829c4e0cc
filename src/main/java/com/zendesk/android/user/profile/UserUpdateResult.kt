/*
 * Reports a user update as a success, or as a failure carrying its UserUpdateError reasons.
 */
package com.zendesk.android.user.profile

import com.zendesk.android.user.edit.error.UserUpdateError

sealed class UserUpdateResult {
    object Success : UserUpdateResult()
    data class Failure(val reasons: List<UserUpdateError>) : UserUpdateResult()
}
