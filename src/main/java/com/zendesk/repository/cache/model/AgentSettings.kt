package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

/**
 * Both flags are required; parsing fails if either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class AgentSettings(
    val agentWorkspace: Boolean,
    val unifiedAgentStatuses: Boolean
)
