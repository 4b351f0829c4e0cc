/*
 * Maps edit-screen data to ticket edit permissions: six flags are copied from the ticket's own
 * permissions, and the requester flag comes from account ticket settings instead.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.model.permisssions.TicketEditPermissions
import com.zendesk.ticketdetails.internal.model.permisssions.TicketPermissionsProvider
import javax.inject.Inject

internal class EditTicketPermissionsProvider @Inject constructor() : TicketPermissionsProvider<Data.Edit> {
    override fun getTicketPermissions(
        data: Data.Edit
    ): TicketEditPermissions {
        // Arguments are positional, so their order must match the TicketEditPermissions
        // constructor.
        return TicketEditPermissions(
            data.ticket.permissions.canEditTicketProperties,
            data.ticket.permissions.canMakeComments,
            data.ticket.permissions.canMakePublicComments,
            data.ticket.permissions.canEditTicketTags,
            canChangeRequester(data),
            data.ticket.permissions.canDeleteTicket,
            data.ticket.permissions.canMarkAsSpam
        )
    }

    private fun canChangeRequester(data: Data.Edit): Boolean {
        val ticketSettings = data
            .accountConfig
            .accountSettings
            .ticketSettings

        // Any one enabled setting is enough: collaboration on with the other two off still returns
        // true.
        return ticketSettings.followerAndEmailCcCollaborations ||
                ticketSettings.agentCanChangeRequester ||
                ticketSettings.collaboration
    }
}
