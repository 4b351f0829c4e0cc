/*
 * Holds the list under the groups key of the assignable-groups response; it is empty when
 * constructed without one.
 */
package com.zendesk.supportclassic.internal.group

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Group

@JsonClass(generateAdapter = true)
internal data class GroupsWrapper(
    @NullAsEmptyList
    @Json(name = "groups")
    val groups: List<Group> = emptyList()
)
