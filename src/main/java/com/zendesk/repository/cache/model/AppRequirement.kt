/*
 * Cached requirement record: identifier is required and requirementId may be null.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppRequirement(
        val requirementId: String?,
        val identifier: String
)
