package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

/**
 * Group member
 */
@JsonClass(generateAdapter = true)
data class GroupMember(
    val id: Long,
    val name: String,
    val email: String?,
    val photo: String?,
    val role: Role,
    val defaultMembership: Boolean
)
