/*
 * Pairs a user and their roles with that user's avatar data in one immutable value.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.avatar.AvatarData
import com.zendesk.repository.model.user.UserWithRoles

internal data class UserMentionData(
    val userWithRoles: UserWithRoles,
    val avatarData: AvatarData
)
