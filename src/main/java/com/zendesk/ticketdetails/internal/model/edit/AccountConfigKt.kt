/*
 * Helpers for finding users in an AccountConfig and for reading a combined collaboration setting.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.repository.model.user.UserWithRoles

/**
 * Throws IllegalStateException with the id in its message when no user matches, so call
 * tryFindUser where a missing user is expected.
 */
internal fun AccountConfig.findUser(userId: Long) = checkNotNull(tryFindUser(userId)) {
    "Cannot find user with userId=$userId in accountConfig.users"
}

/**
 * Linear scan that returns the first match or null, including on an empty set.
 */
internal fun AccountConfig.tryFindUser(userId: Long): UserWithRoles? =
    users.find { it.user.id == userId }

/**
 * For example, collaboration=true with followerAndEmailCcCollaborations=true gives false.
 */
internal fun TicketSettings.isLegacyCcFeatureEnabled(): Boolean =
    collaboration && !followerAndEmailCcCollaborations
