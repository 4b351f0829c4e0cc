/*
 * Derives the header text from the ticket info, then looks up the requester in the given users and
 * attaches the name and avatar.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asLong
import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.repository.model.user.UserWithRoles
import javax.inject.Inject

/**
 * The ticket header: the ticket's subject (its description when there is no subject) over the
 * requester's name and avatar, which the header opens when tapped.
 */
internal class HeaderStateFactory @Inject constructor(
    private val avatarDataFactory: AvatarDataFactory,
) {

    /**
     * A blank subject counts as missing. Subject "  " with description "Printer down" gives
     * "Printer down", and a null subject with a null description gives "".
     */
    fun createTicketDescription(ticketInfo: TicketInfo?): String = when (ticketInfo) {
        is TicketInfo.Edit -> ticketInfo.subject?.takeIf { it.isNotBlank() } ?: ticketInfo.description.orEmpty()
        null -> ""
    }

    /** A requester missing from [agents] leaves the name and avatar empty. */
    fun createHeaderState(
        ticketDescription: String,
        fields: Map<FieldIdentifier, FieldValue?>,
        agents: Set<UserWithRoles>,
    ): TicketHeaderState {
        val requesterId = fields[FieldIdentifier.Static.Requester]?.asLong()
        // A linear scan that only searches the given agents set; the first user whose id matches
        // wins.
        val requester = agents.firstOrNull { it.user.id == requesterId }?.user
        return TicketHeaderState(
            ticketName = ticketDescription,
            reporter = requester?.name,
            avatarData = requester?.let(avatarDataFactory::create),
        )
    }
}
