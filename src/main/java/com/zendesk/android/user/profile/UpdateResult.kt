/*
 * Outcome of a user update: Success, or Failure with an optional error reason.
 */
package com.zendesk.android.user.profile

import com.zendesk.android.user.edit.error.UserUpdateError

sealed class UpdateResult {
    object Success : UpdateResult()
    data class Failure(val reason: UserUpdateError?) : UpdateResult()
}
