package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

/**
 * Group with its member agents
 */
@JsonClass(generateAdapter = true)
data class Group(
    val id: Long,
    val name: String,
    val agents: List<GroupMember>
)
