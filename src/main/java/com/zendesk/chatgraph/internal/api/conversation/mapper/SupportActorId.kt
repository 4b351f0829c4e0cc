/*
 * Result of resolving a chat actor; it tells EventMapper which support id to use, or why the event
 * gets none.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

internal sealed class SupportActorId {
    data class AgentId(val id: Long) : SupportActorId()
    object Requester : SupportActorId()
    object NotApplicable : SupportActorId()
    object AgentNotFound : SupportActorId()
}
