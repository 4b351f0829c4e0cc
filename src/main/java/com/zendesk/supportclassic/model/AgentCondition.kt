/*
 * Describes a condition: an untyped value, a required parent field id, and child fields that
 * default to an empty list.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList

@JsonClass(generateAdapter = true)
data class AgentCondition(
    @Json(name = "value")
    val value: Any,
    @Json(name = "parent_field_id")
    val parentFieldId: Long,
    @NullAsEmptyList
    @Json(name = "child_fields")
    val childFields: List<AgentConditionChildField> = emptyList()
)
