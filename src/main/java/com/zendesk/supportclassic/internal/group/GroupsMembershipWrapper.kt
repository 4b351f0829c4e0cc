/*
 * Holds one page of a user's group memberships as read from JSON. Of its fields, only count has
 * neither a default nor a nullable type.
 */
package com.zendesk.supportclassic.internal.group

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.GroupMembership

@JsonClass(generateAdapter = true)
internal data class GroupsMembershipWrapper(
    @NullAsEmptyList
    @Json(name = "group_memberships")
    val groups: List<GroupMembership> = emptyList(),
    @Json(name = "next_page") val nextPage: String?,
    @Json(name = "previous_page") val previousPage: String?,
    @Json(name = "count") val count: Int
)
