/*
 * Converts the four actor shapes found in ticket and chat data into the single
 * TicketConversation.Actor model. Each map overload copies what its source offers and fills the
 * rest with null. Two private helpers translate each source's role enum into
 * TicketConversation.ActorType.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.chatgraph.model.Actor
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult

internal class ActorMapper {

    fun map(user: TicketWithConversationEventsResult.User) = TicketConversation.Actor(
        actorId = user.id,
        actorType = toNetworkingModel(user.userRole),
        name = user.name,
        email = user.email,
        avatarResource = null
    )

    /**
     * The id arrives as a string and is parsed leniently: "12345" gives 12345, while a non-numeric
     * or out-of-range value gives null instead of throwing.
     */
    fun map(user: TicketWithConversationEventsResult.OcbUser) = TicketConversation.Actor(
        actorId = user.id.toLongOrNull(),
        actorType = toNetworkingModel(user.userRole),
        name = user.name,
        email = null,
        avatarResource = user.avatarResource
    )

    fun map(actor: Actor) = TicketConversation.Actor(
        actorId = actor.actorId,
        actorType = toNetworkingModel(actor.actorType),
        name = actor.actorDisplayName,
        email = null,
        avatarResource = null
    )

    /**
     * This source has no id or email, so only the name, role and avatar URL carry over.
     */
    fun map(actor: TicketWithConversationEventsResult.ChatConversationHistoryActor) = TicketConversation.Actor(
        actorId = null,
        name = actor.name,
        actorType = toNetworkingModel(actor.userRole),
        email = null,
        avatarResource = actor.avatarUrl
    )

    /**
     * ADMIN and AGENT both become AGENT, so the admin distinction is lost from here on. Because
     * this when has no else branch, it stops compiling if a role is added to the enum.
     */
    private fun toNetworkingModel(userRole: TicketWithConversationEventsResult.UserRole) = when (userRole) {
        TicketWithConversationEventsResult.UserRole.AGENT -> TicketConversation.ActorType.AGENT
        TicketWithConversationEventsResult.UserRole.ADMIN -> TicketConversation.ActorType.AGENT
        TicketWithConversationEventsResult.UserRole.END_USER -> TicketConversation.ActorType.END_USER
        TicketWithConversationEventsResult.UserRole.BOT -> TicketConversation.ActorType.BOT
    }

    private fun toNetworkingModel(actorType: com.zendesk.chatgraph.model.ActorType) = when (actorType) {
        com.zendesk.chatgraph.model.ActorType.AGENT -> TicketConversation.ActorType.AGENT
        // The chat model's CUSTOMER corresponds to END_USER in the conversation model.
        com.zendesk.chatgraph.model.ActorType.CUSTOMER -> TicketConversation.ActorType.END_USER
        com.zendesk.chatgraph.model.ActorType.SYSTEM -> TicketConversation.ActorType.SYSTEM
        com.zendesk.chatgraph.model.ActorType.TRIGGER -> TicketConversation.ActorType.TRIGGER
        com.zendesk.chatgraph.model.ActorType.UNKNOWN -> TicketConversation.ActorType.UNKNOWN
    }
}
