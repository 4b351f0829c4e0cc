/*
 * One loaded page of users, with its number and whether another follows.
 */
package com.zendesk.android.features.users

import com.zendesk.api2.model.user.User

data class UsersResult(
    val data: List<User>,
    val page: Int,
    val hasMore: Boolean
)
