package com.zendesk.ticketdetails.internal.utils

import com.zendesk.repository.model.group.Group

/**
 * Find the default [Group] for a user amongst the list of groups.
 * @param userId - the id of the user
 * @return the user's default group or null
 */
internal fun List<Group>.findDefaultGroupForUser(
    userId: Long,
): Group? {
    // Returns the first group, in list order, where the user has default membership. Returns null
    // if none match.
    for (group in this) {
        if (group.agents.any { it.id == userId && it.defaultMembership }) {
            return group
        }
    }
    return null
}
