/*
 * Builds the set of chat-id to support-id pairs that EventMapper uses to resolve agent actors.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

import com.zendesk.chatgraph.internal.api.conversation.ProfileMapping
import unnamed.AgentChatProfilesQuery

internal object ProfileMappingMapper {

    /**
     * A null edge list, null edges and null nodes are all skipped, so missing data yields an empty
     * set. Duplicate pairs collapse into one.
     */
    fun map(agentChatProfiles: AgentChatProfilesQuery.AgentChatProfiles): Set<ProfileMapping> =
        agentChatProfiles.edges
            ?.mapNotNull { it?.node?.toMapping() }
            .orEmpty()
            .toSet()

    private fun AgentChatProfilesQuery.Node.toMapping() = ProfileMapping(id, agentSupportId.toLong())
}
