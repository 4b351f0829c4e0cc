/*
 * Holds a mentionable user's identity, contact details and avatar together.
 */
package com.zendesk.conversations.model

import com.zendesk.avatar.AvatarData

data class UserMention(
    val userId: Long,
    val name: String,
    val alias: String,
    val email: String,
    val avatarData: AvatarData
)
