package com.zendesk.supportclassic.internal.groups

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull
import com.zendesk.supportclassic.model.GroupMembership

// wrapper class to fit into PagedData
@JsonClass(generateAdapter = true)
internal data class GroupsMembershipWrapper(
    @EmptyListWhenNull
    @Json(name = "group_memberships")
    val groups: List<GroupMembership> = emptyList(),
    @Json(name = "next_page")
    val nextPage: String?,
    @Json(name = "previous_page")
    val previousPage: String?,
    @Json(name = "count")
    val count: Int
)
