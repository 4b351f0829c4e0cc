/*
 * Wraps the numeric id of a child field, read from key id.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgentConditionChildField(
    @Json(name = "id")
    val id: Long
)
