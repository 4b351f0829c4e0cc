/*
 * Orders users by name, case-sensitively, placing users whose name is null after named users.
 */
package com.zendesk.android.user

import com.zendesk.api2.model.user.User

class UserNameSortComparator : Comparator<User> {
    override fun compare(user1: User, user2: User): Int = when {
        (user1 === user2) -> 0
        user1.name == null -> 1
        user2.name == null -> -1
        else -> user1.name!!.compareTo(user2.name!!)
    }
}
