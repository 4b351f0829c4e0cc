/*
 * Holds the readable messages taken from a failed user update.
 */
package com.zendesk.android.user.edit.error

data class UserUpdateError(
    val errors: List<String>
)
