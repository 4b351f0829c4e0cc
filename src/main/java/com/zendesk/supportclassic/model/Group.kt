/*
 * Group with an id, a name and its GroupMember agents, which default to an empty list when not
 * supplied.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList

@JsonClass(generateAdapter = true)
data class Group(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "agents") @NullAsEmptyList val agents: List<GroupMember> = listOf(),
)
