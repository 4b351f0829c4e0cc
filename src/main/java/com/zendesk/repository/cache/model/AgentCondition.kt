/*
 * Holds an untyped value, a parent field id and child field entries.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgentCondition(
    val value: Any,
    val parentFieldId: Long,
    val childFields: List<AgentConditionChildField>
)
