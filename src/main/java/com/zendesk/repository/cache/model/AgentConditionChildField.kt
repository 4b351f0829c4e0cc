/*
 * Wraps a single numeric id, read from and written to JSON.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgentConditionChildField(
    val id: Long,
)
