/*
 * Holds seven yes/no rights for editing a ticket, from changing properties and comments to
 * deletion and spam marking; READONLY denies all of them.
 */
package com.zendesk.ticketdetails.internal.model.permisssions

internal data class TicketEditPermissions(
    val canEditTicketProperties: Boolean,
    val canMakeComments: Boolean,
    val canMakePublicComments: Boolean,
    val canEditTicketTags: Boolean,
    val canChangeRequester: Boolean,
    val canDeleteTicket: Boolean,
    val canMarkAsSpam: Boolean
) {
    companion object {
        val READONLY = TicketEditPermissions(false, false, false, false, false, false, false)
    }
}
