/*
 * Closed set of navigation targets reachable from ticket details; each case carries only the data
 * its target needs, such as ids, a URL or a user.
 */
package com.zendesk.ticketdetails.internal.model.edit

import android.net.Uri

import com.zendesk.repository.model.user.User

internal sealed class TicketDetailsDestination {

    /**
     * Keeps the content type next to the URI so the opener can pick a handler.
     */
    internal data class OpenAttachment(val uri: Uri, val contentType: String) :
        TicketDetailsDestination()

    internal data class EditTicket(val ticketId: Long) : TicketDetailsDestination()
    internal data class UserProfile(val user: User) : TicketDetailsDestination()
    internal data class ShareTicket(val url: String) : TicketDetailsDestination()
    internal data class SideConversations(
        val ticketId: Long,
        val ticketSubject: String,
        val ticketDescription: String
    ) :
        TicketDetailsDestination()

    /**
     * Carries the incident count alongside the ticket id.
     */
    internal data class IncidentsPreview(
        val ticketId: Long,
        val incidentsCount: Int
    ) : TicketDetailsDestination()
}
