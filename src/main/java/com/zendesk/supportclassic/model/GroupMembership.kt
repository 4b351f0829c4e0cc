/*
 * Holds the group id read from the JSON key group_id.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMembership(
    @Json(name="group_id") val groupId: Long
)
