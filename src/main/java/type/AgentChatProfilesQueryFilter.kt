/*
 * Carries optional lists that narrow a query for agent chat profiles.
 */
package type

import com.apollographql.apollo3.api.Optional

/**
 * Fields default to Optional.Absent, so unset filters are omitted rather than sent as null.
 */
data class AgentChatProfilesQueryFilter(
    val agentSupportIds: Optional<List<String>?> = Optional.Absent,
    val ids: Optional<List<String>?> = Optional.Absent,
    val presences: Optional<List<AGENT_CHAT_PRESENCE>?> = Optional.Absent,
)
