/*
 * Turns the actor of a hand-off action into a ChatConversationHistoryActor and always returns one.
 * Bots, agents, customers and unknown actors are tried in that order. A null user, or one matching
 * no branch, becomes an END_USER with an empty name and no avatar.
 */
package com.zendesk.supportgraph.internal.mapper.ticket

import com.zendesk.graphql.fragment.HandoffActionUser
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ChatConversationHistoryActor
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.UserRole
import java.net.URI

internal class HandOffActionUserMapper {
    fun map(user: HandoffActionUser?): ChatConversationHistoryActor = with(user) {
        this?.onBot?.let { ChatConversationHistoryActor(it.name, it.avatarUrl.toUri(), UserRole.BOT) }
            ?: this?.onAgent?.let { ChatConversationHistoryActor(it.name, it.photo?.contentUrl.toUri(), UserRole.AGENT) }
            ?: this?.onCustomer?.let { ChatConversationHistoryActor(it.name, it.photo?.contentUrl.toUri(), UserRole.END_USER) }
            ?: this?.onUnknownActor?.let { ChatConversationHistoryActor(it.name, it.avatarUrl.toUri(), UserRole.END_USER) }
            ?: ChatConversationHistoryActor("", null, UserRole.END_USER)
    }

    /**
     * Blank or unparsable URLs give null instead of throwing; for example "a b" fails URI parsing
     * and yields no avatar.
     */
    private fun String?.toUri(): URI? = this?.takeIf { it.isNotBlank() }?.let { runCatching { URI(it) }.getOrNull() }
}
