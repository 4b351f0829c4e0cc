package com.zendesk.conversationsfactory.model

import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.user.UserWithRoles
import java.net.URI

/**
 * A sealed class that represents an actor in a Ticket conversation.
 *
 * @property [TicketActor.Simple] a representation of an actor with name, (optional) email and avatar resource URI.
 * @property [TicketActor.User] a representation of an actor with a user object that has name, (optional) email and user roles.
 */
internal sealed class TicketActor {
    /**
     * Holds its own name and email; actorType and avatarResource exist only on this variant, so
     * read them by matching Simple.
     */
    data class Simple(
        val name: String,
        val email: String?,
        val actorType: TicketConversation.ActorType,
        val avatarResource: URI?
    ) : TicketActor()

    /**
     * Name and email come from userWithRoles.user; any new subclass also needs a branch in the
     * name and email extensions.
     */
    data class User(val userWithRoles: UserWithRoles) : TicketActor()
}

/**
 * Extension property to fetch the name of the TicketActor.
 */
internal val TicketActor.name
    get() = when(this) {
        is TicketActor.User -> this.userWithRoles.user.name
        is TicketActor.Simple -> this.name
    }

/**
 * Extension property to fetch the email of the TicketActor.
 */
internal val TicketActor.email
    get() = when(this) {
        is TicketActor.User -> this.userWithRoles.user.email
        is TicketActor.Simple -> this.email
    }
