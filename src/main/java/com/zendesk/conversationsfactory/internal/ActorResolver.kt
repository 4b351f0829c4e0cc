/*
 * Turns actor ids, ticket conversation actors and side conversation users into TicketActor values,
 * preferring a matching user from the supplied set and otherwise building a simple actor from the
 * fields at hand.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversationsfactory.model.TicketActor
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.repository.model.ticket.TicketConversation.Actor
import com.zendesk.repository.model.ticket.TicketConversation.ActorType
import com.zendesk.repository.model.user.UserWithRoles
import javax.inject.Inject

internal class ActorResolver @Inject constructor() {

    fun resolve(actorId: Long?, users: Set<UserWithRoles>): TicketActor? =
        actorId?.let { tryFindUser(users, it) }?.let(TicketActor::User)

    /**
     * Falls back to a Simple actor when no user matches, and a missing actor type defaults to
     * AGENT.
     */
    fun resolve(actor: Actor, users: Set<UserWithRoles>): TicketActor {
        return tryFindUser(users, actor.actorId)
            ?.let { TicketActor.User(it) }
            ?: TicketActor.Simple(actor.name, actor.email, actor.actorType ?: ActorType.AGENT, actor.avatarResource)
    }

    fun resolve(actor: SideConversation.User): TicketActor =
        TicketActor.Simple(
            name = actor.name.name,
            email = actor.email?.email,
            actorType = when (actor.isAgent) {
                true -> ActorType.AGENT
                false -> ActorType.UNKNOWN
            },
            avatarResource = actor.avatar.resource
        )

    /**
     * A null id never matches, and with duplicate ids the first match in iteration order wins.
     */
    private fun tryFindUser(users: Set<UserWithRoles>, id: Long?): UserWithRoles? =
        users.firstOrNull { id != null && it.user.id == id }
}
