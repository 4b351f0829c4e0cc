/*
 * Builds the ticket model's user types from two GraphQL fragments. An Author becomes a User with
 * its id converted to Long, and an Actor becomes an OcbUser whose role is derived from its GraphQL
 * typename.
 */
package com.zendesk.supportgraph.internal.mapper.ticket

import com.zendesk.graphql.fragment.Actor
import com.zendesk.graphql.fragment.Author
import com.zendesk.supportgraph.internal.mapper.map
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult
import java.net.URI

internal class UserMapper {
    fun map(author: Author): TicketWithConversationEventsResult.User {
        return TicketWithConversationEventsResult.User(
            id = author.id.toLong(),
            userRole = author.role.map(),
            name = author.workaroundToGraphQlBugWithIncorrectTypes,
            email = author.email,
        )
    }

    /**
     * The avatar is set only for AnswerBot actors that have an avatar URL, and a malformed URL
     * makes the URI constructor throw.
     */
    fun map(actor: Actor): TicketWithConversationEventsResult.OcbUser {
        return actor.let {
            TicketWithConversationEventsResult.OcbUser(
                id = it.id,
                userRole = mapUserRole(it.__typename),
                name = it.name,
                avatarResource = it.onAnswerBot?.avatarUrl?.let { url -> URI(url) },
            )
        }
    }

    /**
     * Typenames match exactly, so any name not listed, including a differently cased one, falls to
     * END_USER.
     */
    private fun mapUserRole(typename: String) = when (typename) {
        "ChatBot", "AnswerBot" -> TicketWithConversationEventsResult.UserRole.BOT
        "Agent" -> TicketWithConversationEventsResult.UserRole.AGENT
        else -> TicketWithConversationEventsResult.UserRole.END_USER
    }
}
