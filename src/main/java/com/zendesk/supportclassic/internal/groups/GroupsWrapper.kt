package com.zendesk.supportclassic.internal.groups

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull
import com.zendesk.supportclassic.model.Group

/**
 * Moshi codegen builds GroupsWrapperJsonAdapter from this; a missing groups key takes the listOf()
 * default.
 */
@JsonClass(generateAdapter = true)
public data class GroupsWrapper(
    /**
     * Add [EmptyListWhenNull] to prevent `groups` field in the GroupsWrapper json from
     * being `null`.
     */
    @Json(name = "groups")
    @EmptyListWhenNull
    public val groups: List<Group> = listOf(),
)
