/*
 * Immutable value holding a user's id, name and optional email.
 */
package com.zendesk.android.user

data class UserProfileDetails(
    val id: Long,
    val name: String,
    val email: String?
)
