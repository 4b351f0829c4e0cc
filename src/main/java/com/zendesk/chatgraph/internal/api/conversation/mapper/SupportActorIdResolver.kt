/*
 * Decides how an event's actor maps to a support id. Agents are looked up by chat id in the
 * profile mappings, customers stand for the requester, and trigger, system or unknown actors get
 * no support id.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

import com.zendesk.chatgraph.internal.api.conversation.ProfileMapping
import com.zendesk.chatgraph.model.ActorType

internal class SupportActorIdResolver {
    fun resolve(
        actorType: ActorType,
        actorId: String,
        profileMappings: Set<ProfileMapping>
    ): SupportActorId =
        when (actorType) {
            // The first mapping whose chatId equals actorId wins. With no match, or an empty set,
            // the result is AgentNotFound.
            ActorType.AGENT -> profileMappings.firstOrNull { it.chatId == actorId }?.supportId?.let { SupportActorId.AgentId(it) }
                ?: SupportActorId.AgentNotFound
            ActorType.CUSTOMER -> SupportActorId.Requester
            ActorType.TRIGGER,
            ActorType.SYSTEM,
            ActorType.UNKNOWN -> SupportActorId.NotApplicable
        }
}
