/*
 * Holds a user's id, name, alias, email and avatar data for a mention.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.avatar.AvatarData

internal data class UserMention(
    val userId: Long,
    val name: String,
    val alias: String,
    val email: String,
    val avatarData: AvatarData,
)
