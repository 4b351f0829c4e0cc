/*
 * Holds two agent feature flags that are read from snake_case JSON keys and default to false.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgentSettings(
    @Json(name = "agent_workspace")
    val agentWorkspace: Boolean = false,
    @Json(name = "unified_agent_statuses")
    val unifiedAgentStatuses: Boolean = false
)
