/*
 * Maps the agent's own chat profile from the query result into ChatOwnProfile.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

import com.zendesk.base.status.AgentStatus
import com.zendesk.chatgraph.internal.api.conversation.ChatOwnProfile
import com.zendesk.chatgraph.model.toInternalModel
import unnamed.AgentOwnChatProfileQuery

internal object ChatOwnProfileMapper {
    /**
     * Id, display name and email are copied unchanged, while presence and operating-hours state
     * are converted and grouped into one AgentStatus.
     */
    fun map(profile: AgentOwnChatProfileQuery.AgentOwnChatProfile) = ChatOwnProfile(
        profile.id,
        profile.displayName,
        profile.email,
        AgentStatus(
            chatPresence = profile.presence.toInternalModel(),
            operatingHoursState = profile.operatingHoursState.toInternalModel()
        )
    )
}
